/*
 * Runnable for the splash screen that picks the next screen from a stored first-run flag, starts
 * it and closes the splash activity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.content.SharedPreferences;

class SplashNavigator implements Runnable {
    final SplashActivity activity;
    final SharedPreferences preference;

    SplashNavigator(SplashActivity activty, SharedPreferences preference2) {

        this.activity = activty;
        this.preference = preference2;
    }

    @Override
    public void run() {
        Intent intent;
        // A missing key counts as true, so a fresh install goes to OTPActivity. This class only
        // reads the flag and never writes it.
        if (preference.getBoolean("firstRun", true)) {
            intent = new Intent(this.activity, OTPActivity.class);
        } else {
            intent = new Intent(this.activity, LoginActivity.class);
        }
        intent.setFlags(67108864);
        this.activity.startActivity(intent);
        // Finishing the splash activity means back from the next screen does not return to it.
        this.activity.finish();
    }
}
