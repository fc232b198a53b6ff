/*
 * Menu screen that shows five labelled tiles in the Lato typeface and gives each tile its own
 * click listener, each built with this activity. A SessionManager created in onCreate is checked
 * on every resume, so the screen demands a logged-in session.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class OprSupportActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, which always runs before onResume, so requireLogin never sees it null.
     */
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opr_support);

        session = new SessionManager(getApplicationContext());

        TextView txtTCH=(TextView)findViewById(R.id.txtTCH);
        TextView txtNAR=(TextView)findViewById(R.id.txtNAR);
        TextView txtFuel=(TextView)findViewById(R.id.txtFuel);
        TextView txtLS=(TextView)findViewById(R.id.txtLS);
        TextView txtMF=(TextView)findViewById(R.id.txtMF);

        // The same Lato typeface is applied to all five labels. A new label added to the layout
        // needs its own call here to match.
        txtTCH.setTypeface(AppUtils.getLatoTypeface(this));
        txtNAR.setTypeface(AppUtils.getLatoTypeface(this));
        txtFuel.setTypeface(AppUtils.getLatoTypeface(this));
        txtLS.setTypeface(AppUtils.getLatoTypeface(this));
        txtMF.setTypeface(AppUtils.getLatoTypeface(this));

        // Each tile is a RelativeLayout that is clickable as a whole. Its listener receives this
        // activity so it can start work from it.
        RelativeLayout tchBtn = (RelativeLayout) findViewById(R.id.TCH);
        tchBtn.setOnClickListener(new TchButtonClickListener(this));

        RelativeLayout fuelBtn = (RelativeLayout) findViewById(R.id.fueling);
        fuelBtn.setOnClickListener(new FuelingButtonClickListener(this));

        RelativeLayout loadSheddBtn = (RelativeLayout) findViewById(R.id.load_shedding);
        loadSheddBtn.setOnClickListener(new OpenLoadsheddingListener(this));

        RelativeLayout nartBtn = (RelativeLayout) findViewById(R.id.NAR);
        nartBtn.setOnClickListener(new NarNavListener(this));

        RelativeLayout mfBtn = (RelativeLayout) findViewById(R.id.mf);
        mfBtn.setOnClickListener(new VendorSlaNavListener(this));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, so coming back to this screen after the
        // session has ended is covered as well.
        session.requireLogin();
    }
}
