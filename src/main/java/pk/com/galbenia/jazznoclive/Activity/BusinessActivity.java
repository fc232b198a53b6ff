/*
 * Shows a menu of business modules. The MFS and VEON entries open other screens, and the other
 * three only show a yellow "Coming Soon" snackbar. The view fields and click listeners are set up
 * by BusinessActivity_ViewBinding through ButterKnife.bind in onCreate, and released through the
 * returned Unbinder in onDestroy. Each resume asks SessionManager to require a login, so coming
 * back to this screen runs that check again.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class BusinessActivity extends AppCompatActivity {
    /**
     * These views are filled by the binding. They are null before ButterKnife.bind runs in
     * onCreate and again after unbind runs in onDestroy.
     */
    LinearLayout layout;
    RelativeLayout layout_mfs;
    private SessionManager session;
    private Unbinder unbinder;
    TextView txtOS, txtQoS, txtCCMS, txtLiveNetwork, txtVeon;
    /**
     * Bound to the veon view's click. It starts the VEON tab screen with clear-top and clear-task
     * flags.
     */
    public void ClickVeon() {
        Intent intent = new Intent(this, BussinesVeonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * bioClick, posClick and siebelClick share one body: a snackbar anchored on layout, with its
     * text turned yellow and its duration overridden.
     */
    public void bioClick() {
        Snackbar snackbar = Snackbar.make(layout, "Coming Soon ...", Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // The snackbar's own text view is found by the support library id so that its colour can
        // be changed.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        // Replaces LENGTH_LONG with an explicit 5000 ms.
        snackbar.setDuration(5000);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    public void mfcClick() {
        Intent intent = new Intent(this, MFSActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void posClick() {
        Snackbar snackbar = Snackbar.make(layout, "Coming Soon ...", Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        snackbar.setDuration(5000);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    public void siebelClick() {
        Snackbar snackbar = Snackbar.make(layout, "Coming Soon ...", Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        snackbar.setDuration(5000);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);

        // Session manager
        session = new SessionManager(getApplicationContext());
        // Must run after setContentView, because the binding looks views up in the inflated layout
        // and throws if a required one is missing.
        unbinder = ButterKnife.bind(this);
        // A failure while loading the typeface is shown as a long toast instead of stopping
        // onCreate.
        try {
            txtOS.setTypeface(AppUtils.getLatoTypeface(this));
            txtQoS.setTypeface(AppUtils.getLatoTypeface(this));
            txtCCMS.setTypeface(AppUtils.getLatoTypeface(this));
            txtLiveNetwork.setTypeface(AppUtils.getLatoTypeface(this));
            txtVeon.setTypeface(AppUtils.getLatoTypeface(this));
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and listeners. A second unbind throws IllegalStateException, so
        // this must run only once for each bind.
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        session.requireLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
