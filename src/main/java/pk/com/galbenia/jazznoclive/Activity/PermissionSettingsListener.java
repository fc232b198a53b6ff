package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The "ENABLE" action: opens the app's settings page, where denied permissions can be granted.
 */
class PermissionSettingsListener implements View.OnClickListener {
    final PermissionActivity activity;

    PermissionSettingsListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        this.activity.startActivity(intent);
    }
}
