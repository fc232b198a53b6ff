/*
 * Entry screen for NAR with two tappable panels. The include panel gets ComingSoonClickListener,
 * and the exclude panel gets NarOpenClickListener. Both labels use the Lato typeface from
 * AppUtils, and each resume checks the login through SessionManager.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class NARMainActivity extends AppCompatActivity {
    SessionManager session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narmain);
        session = new SessionManager(getApplicationContext());


        TextView txtIncl = (TextView) findViewById(R.id.txtIncl);TextView txtExcl = (TextView) findViewById(R.id.txtExcl);
        // Each call asks AppUtils for the typeface with this activity as context.
        txtIncl.setTypeface(AppUtils.getLatoTypeface(this));
        txtExcl.setTypeface(AppUtils.getLatoTypeface(this));
        RelativeLayout incReL = (RelativeLayout) findViewById(R.id.include);RelativeLayout excReL = (RelativeLayout) findViewById(R.id.exclude);
        // The include and exclude panels get separate click listeners, each receiving this
        // activity.
        incReL.setOnClickListener(new ComingSoonClickListener(this));

        excReL.setOnClickListener(new NarOpenClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, so returning to this screen also asks for a valid
        // session.
        session.requireLogin();

    }
}
