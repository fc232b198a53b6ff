/*
 * Dialog button handler for MainActivity in which only the positive button clears the session and
 * finishes the activity; other buttons do nothing here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.DialogInterface;

class ExitDialogListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener2(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a single case, the missing break has no effect.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.sessionManager.clearSession();
                activity.finish();
        }
    }
}
