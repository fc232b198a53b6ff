/*
 * Shows a full-screen title screen, then after 1.5 s runs a SplashNavigator holding the
 * "JazzNocLive" private shared preferences. On Android 5.0 and later, a slide exit transition is
 * set first.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.transition.TransitionInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class SplashActivity extends Activity {

    /**
     * Delay in milliseconds before the navigator runs.
     */
    private static int SPLASH_TIME_OUT = 1500;

    private void applyExitTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast requires the root of R.transition.activity_slide to be a Slide; any other
            // transition type throws ClassCastException.
            Slide slide = (Slide) TransitionInflater.from(this)
                    .inflateTransition(R.transition.activity_slide);
            getWindow().setExitTransition(slide);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyExitTransition();

        // Android requires requestWindowFeature before setContentView and throws if the order is
        // reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppUtils.getCoconTypeface(this));

        final SharedPreferences prefs = getSharedPreferences("JazzNocLive", Context.MODE_PRIVATE);

        try {

            // The Handler is created on the main thread, so the navigator runs on the main looper
            // after the delay. It receives this activity and the preferences.
            new Handler().postDelayed(new SplashNavigator(this, prefs), SPLASH_TIME_OUT);
        } catch (Exception ex) {
        }
    }
}
