/*
 * Screen with three map options whose fields and clicks are wired by ButterKnife through
 * MapsActivity_ViewBinding. Outage and coverage each open another activity, while performance only
 * shows a "Coming soon" snackbar.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class MapsActivity extends AppCompatActivity {
    LinearLayout view;

    TextView txtOutage;

    TextView txtCoverage;

    TextView txtPerformance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Must follow setContentView so the bound views exist. It must also come before the
        // typeface calls, which would otherwise hit null fields.
        ButterKnife.bind(this);

        txtOutage.setTypeface(AppUtils.getLatoTypeface(this));
        txtCoverage.setTypeface(AppUtils.getLatoTypeface(this));
        txtPerformance.setTypeface(AppUtils.getLatoTypeface(this));
    }

    public void ClickOutage(){
        Intent i = new Intent(this,MobiMapActivity.class);
        startActivity(i);
    }

    public void ClickCoverage(){
        Intent i = new Intent(this,CoverageMaps2Activity.class);
        startActivity(i);
    }

    public void ClickPerformance(){
        // The root layout serves as the snackbar's anchor view.
        Snackbar.make(view, "Coming soon ...", Snackbar.LENGTH_LONG).show();
    }

}
