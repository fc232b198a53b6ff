/*
 * Reacts to MainNavigation's exit confirmation dialog. The positive button logs out through the
 * activity's session manager and then finishes the activity; any other button does nothing here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainNavigation navigation;
    ExitDialogListener(MainNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                navigation.sessionManager.logout();
                navigation.finish();
                break;
        }
    }
}
