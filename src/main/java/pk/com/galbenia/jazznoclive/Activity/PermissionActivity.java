/*
 * Base activity that checks runtime permissions and reports success through
 * onPermissionsGranted(requestCode). checkAndRequestPermissions records a message resource per
 * request code. It then shows a GRANT snackbar when a rationale is due, asks the system directly,
 * or reports success at once. onRequestPermissionsResult reports success or shows the stored
 * message with an ENABLE action. The code-to-message map is saved in onSaveInstanceState and
 * rebuilt in onCreate, so subclasses must call super.onCreate before using these methods.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.SparseIntArray;

public abstract class PermissionActivity extends Activity {

    public abstract void onPermissionsGranted(int requestCode);

    /**
     * Maps each request code to its message resource id. It is kept across recreation because the
     * permission result can arrive after the activity was rebuilt.
     */
    private SparseIntArray requestCodes;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestCodes = new SparseIntArray();
        if(savedInstanceState != null) {
            int[] keys = savedInstanceState.getIntArray("requestCodeKeys");
            int[] values = savedInstanceState.getIntArray("requestCodeValues");
            if(keys != null && values != null) {
                // Pairs are restored by index, reading only up to the shorter of the two arrays.
                for(int i = 0; i < keys.length && i < values.length; i++) {
                    requestCodes.put(keys[i], values[i]);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as two parallel arrays because Bundle has no putter for SparseIntArray. Entry i of
        // keys belongs with entry i of values.
        int[] keys = new int[requestCodes.size()];
        int[] values = new int[requestCodes.size()];
        for(int i = 0; i < requestCodes.size(); i++) {
            keys[i] = requestCodes.keyAt(i);
            values[i] = requestCodes.valueAt(i);
        }
        outState.putIntArray("requestCodeKeys", keys);
        outState.putIntArray("requestCodeValues", values);
    }

    public void checkAndRequestPermissions(String[] permissions, int messageRes, int requestCode) {

        // Recorded before any check, so the result handler can find the message. A repeated code
        // overwrites its earlier message.
        requestCodes.put(requestCode, messageRes);

        int deniedPermissionSum = 0;
        boolean showRationale = false;

        for(String p  : permissions) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when
            // every permission is granted. Three permissions with one denied sum to -1.
            deniedPermissionSum += ContextCompat.checkSelfPermission(this, p);
            // A rationale is shown if any single permission in the group calls for one.
            showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, p);
        }

        if(deniedPermissionSum != PackageManager.PERMISSION_GRANTED) {
            if(showRationale) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        messageRes,
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("GRANT", new ChoiceClickListener(this, permissions, requestCode));
                snackbar.show();
            }

            else {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        } else {
            // When everything is already granted, the callback fires synchronously with no dialog
            // or snackbar.
            onPermissionsGranted(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int deniedPermissionSum = 0;

        for(int result : grantResults) {
            deniedPermissionSum += result;
        }

        // An empty grantResults also sums to 0. The length check sends that case to the snackbar
        // branch instead of reporting success.
        if(grantResults.length > 0 && deniedPermissionSum == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            // requestCodes.get returns 0 for a code that was never recorded.
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                    requestCodes.get(requestCode),
                    Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("ENABLE", new PermissionSettingsListener(this));
            snackbar.show();
        }
    }
}
