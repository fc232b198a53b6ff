/*
 * Broadcast receiver tied to the main navigation screen that reacts to two action strings. A
 * registration-complete action is ignored, and a push-notification action has its "message" extra
 * shown as a long toast prefixed with "Notification: ".
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class PushNotificationReceiver extends BroadcastReceiver {

    final MainNavigation navigation;

    PushNotificationReceiver(MainNavigation navigation) {
        super();
        this.navigation = navigation;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // checking for type intent filter
        if (intent.getAction().equals("registrationComplete")) {
            // registration completion needs no handling here

        } else if (intent.getAction().equals("pushNotification")) {
            // new push notification is received

            String message = intent.getStringExtra("message");

            // The toast uses the navigation screen's application context rather than the context
            // passed to onReceive.
            Toast.makeText(navigation.getApplicationContext(), "Notification: " + message, Toast.LENGTH_LONG).show();
        }
    }
}
