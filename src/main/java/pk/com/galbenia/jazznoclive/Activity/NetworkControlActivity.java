/*
 * Menu screen for network control, with views and clicks bound by ButterKnife. Tapping the access
 * panel shows a "Coming soon" snackbar. Tapping the control panel opens NetworkChangesActivity.
 * The category labels get the Lato typeface, and each resume checks the login through
 * SessionManager.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class NetworkControlActivity extends AppCompatActivity {
    SessionManager session;
    @BindView(R.id.network_control) RelativeLayout network_control;
    @BindView(R.id.network_access) RelativeLayout network_access;
    /**
     * Root layout, used only as the anchor view for the snackbar.
     */
    @BindView(R.id.activity_network_control) LinearLayout view;
    @BindView(R.id.txtCat1) TextView txtCat1;
    @BindView(R.id.txtCat2) TextView txtCat2;

    /**
     * ButterKnife connects this to the access panel's click during bind, so it only works after
     * onCreate has bound the views.
     */
    @OnClick({R.id.network_access})
    public void accessClick(){Snackbar.make(view, "Coming soon ...", Snackbar.LENGTH_LONG).show();}
    /**
     * Starts NetworkChangesActivity on top of this screen, so going back returns here.
     */
    @OnClick({R.id.network_control})
    public void changesClick(){startActivity(new Intent(NetworkControlActivity.this, NetworkChangesActivity.class));}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_control);

        session = new SessionManager(NetworkControlActivity.this);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout; setDebug turns on ButterKnife's debug logging.
        ButterKnife.bind(this);ButterKnife.setDebug(true);
        // A failure while setting the typeface only shows a short toast, and the screen keeps
        // working.
        try {
            txtCat1.setTypeface(AppUtils.getLatoTypeface(this));
            txtCat2.setTypeface(AppUtils.getLatoTypeface(this));
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, not just on creation.
        session.requireLogin();
    }
}
