/*
 * Choice screen for live performance: Core() opens PerpormanceLiveCoreActivity, and Ran() only
 * shows a "Coming Soon..." snackbar.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import pk.com.galbenia.jazznoclive.R;

public class PerformanceLiveActivity extends AppCompatActivity {

    public void Core() {
        Intent intent = new Intent(getApplicationContext(), PerpormanceLiveCoreActivity.class);
        startActivity(intent);
    }

    public void Ran() {
        // The snackbar is anchored on the root layout held in view.
        Snackbar.make(view, "Coming Soon...", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Root layout, set by the view binding during onCreate. Ran() relies on it being non-null when
     * a click arrives.
     */
    LinearLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_live);
        ButterKnife.bind(this);
    }
}
