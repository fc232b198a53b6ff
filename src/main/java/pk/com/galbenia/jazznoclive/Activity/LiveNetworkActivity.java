/*
 * Menu screen of tappable tiles that lead to the app's live network views. onCreate sets the Lato
 * font on seven tile labels. It then gives each of eight RelativeLayout tiles its own click
 * listener, built with this activity so the listener can start the next screen from it. The tiles
 * are wired once per creation and the activity keeps no data of its own. onResume only repeats the
 * login check.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class LiveNetworkActivity extends AppCompatActivity {

    SessionManager helper;

    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_network);

        helper = new SessionManager(getApplicationContext());

        rootLayout = (LinearLayout) findViewById(R.id.live_network_activity);

        TextView label1 = (TextView) findViewById(R.id.txtCMap);
        TextView label2 = (TextView) findViewById(R.id.txtMajDeg);
        TextView label3 = (TextView) findViewById(R.id.txtNOutes);
        TextView label4 = (TextView) findViewById(R.id.txtLNAR);
        TextView label5 = (TextView) findViewById(R.id.txtEVC);
        TextView label6 = (TextView) findViewById(R.id.txtFluc);
        TextView label7 = (TextView) findViewById(R.id.txtDSTrend);

        // Each call asks AppUtils for the typeface with this context; all seven labels get the
        // same font.
        label1.setTypeface(AppUtils.getLatoTypeface(this));
        label2.setTypeface(AppUtils.getLatoTypeface(this));
        label3.setTypeface(AppUtils.getLatoTypeface(this));
        label4.setTypeface(AppUtils.getLatoTypeface(this));
        label5.setTypeface(AppUtils.getLatoTypeface(this));
        label6.setTypeface(AppUtils.getLatoTypeface(this));
        label7.setTypeface(AppUtils.getLatoTypeface(this));

        // Some tile ids and listener names differ: the tile with id live_network uses
        // OpenUnsClickListener, and the SupportingDoc tile uses OpenLiveNarListener. Match tiles
        // by their listener, not by their id.
        RelativeLayout imgCovMap =(RelativeLayout)findViewById(R.id.CovMap);
        imgCovMap.setOnClickListener(new OpenMapsClickListener(this));

        RelativeLayout imgMail =(RelativeLayout)findViewById(R.id.gmail);
        imgMail.setOnClickListener(new OpenGMailClickListener(this));

        RelativeLayout imgUNS =(RelativeLayout)findViewById(R.id.live_network);
        imgUNS.setOnClickListener(new OpenUnsClickListener(this));

        RelativeLayout imgSpt =(RelativeLayout)findViewById(R.id.SupportingDoc);
        imgSpt.setOnClickListener(new OpenLiveNarListener(this));

        RelativeLayout imgEVC =(RelativeLayout)findViewById(R.id.EVC);
        imgEVC.setOnClickListener(new OpenEvcClickListener(this));

        RelativeLayout imgFluc =(RelativeLayout)findViewById(R.id.Fluctution);
        imgFluc.setOnClickListener(new OpenFluctuationClickListener(this));

        RelativeLayout imgTrend =(RelativeLayout)findViewById(R.id.NWDTrend);
        imgTrend.setOnClickListener(new OpenTrendActivityListener(this));

        // findViewById returns null when the layout lacks an id, and the setOnClickListener call
        // would then throw, so every id used here must exist in activity_live_network.
        RelativeLayout imgMRTG =(RelativeLayout) findViewById(R.id.MRTG);
        imgMRTG.setOnClickListener(new OpenMrtgActivityListener(this));


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only at creation, so coming back to this screen repeats the
        // login check.
        helper.requireLogin();
    }

}
