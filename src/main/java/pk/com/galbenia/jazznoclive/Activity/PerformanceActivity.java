/*
 * Entry screen with two choices: dailyweekly() opens QOSActivity, and live() opens
 * PerformanceLiveActivity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import pk.com.galbenia.jazznoclive.R;

public class PerformanceActivity extends AppCompatActivity {

    public void dailyweekly() {
        Intent intent = new Intent(this, QOSActivity.class);
        startActivity(intent);
    }

    public void live() {
        Intent intent = new Intent(this, PerformanceLiveActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        // Bind must follow setContentView so the dailyweekly and live views exist when their click
        // handlers are attached to the two methods above.
        ButterKnife.bind(this);
    }
}
