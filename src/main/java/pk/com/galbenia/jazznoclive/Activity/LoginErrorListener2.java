package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import b.a.a.s.a_2;
import b.a.a.x;

/**
 * Login error handler. It has no dialog to close.
 */
class  LoginErrorListener2 implements  a_2 {
    final   LoginActivity activity;

     LoginErrorListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(x error) {
        // A 403 means the user was not found or is inactive. Every other failure shows a generic
        // retry message.
        if (error.a.a == 403) {
            Toast.makeText(this.activity, "The user not found or not active", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity, "Network Error. Try later.", Toast.LENGTH_LONG).show();
        }
    }
}
