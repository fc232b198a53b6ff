/*
 * Menu screen for the MFS views: two tappable panels open the transaction-summary and success-rate
 * screens. ButterKnife.bind fills the view fields and attaches the click handlers through
 * MFSActivity_ViewBinding, so the bind in onCreate must run before any field is used.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class MFSActivity extends AppCompatActivity {
    private SessionManager sessionHelper;

    RelativeLayout layout_mfs_trn;
    RelativeLayout layout_mfs_succ;
    TextView txtCat1;
    TextView txtCat2;
    TextView txtRegId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfs);

        sessionHelper = new SessionManager(this);

        ButterKnife.bind(this);
        ButterKnife.setDebug(true);
        // Applies the Lato typeface to the two category labels; a failure here is shown as a toast
        // rather than ending the screen.
        try {
            txtCat1.setTypeface(AppUtils.getLatoTypeface(this));
            txtCat2.setTypeface(AppUtils.getLatoTypeface(this));
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionHelper.requireLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Called by the binding's click listener on the mfs_suc_rate panel.
     */
    public void succrateClick(){
        startActivity(new Intent(this,MFS_SuccRateActivity.class));
    }

    /**
     * Called by the binding's click listener on the mfs_trn_sum panel.
     */
    public void trnsumClick(){
        startActivity(new Intent(this,MFS_TrnSumActivity.class));
    }
}
