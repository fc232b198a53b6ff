/*
 * Click handler for the login button. It reads the user id and password fields and asks the
 * activity for a token only when both are non-empty. The user id is checked first, so with both
 * fields empty only the user id prompt appears.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class LoginClickListener implements android.view.View.OnClickListener
{
    final LoginActivity activity;
    final EditText userIdField;
    final EditText passwordField;
    LoginClickListener(final LoginActivity activity,final EditText userId,final EditText password)
    {
        this.activity = activity;
        this.userIdField=userId;
        this.passwordField=password;
    }
    @Override
    public void onClick(View v)
    {
        String userId = userIdField.getText().toString();
        String password = passwordField.getText().toString();

        // The check is an exact empty-string match with no trimming, so input made only of spaces
        // passes and is sent on.
        if(userId.equals(""))
        {
            Toast.makeText(this.activity,"Please enter user id",Toast.LENGTH_LONG).show();

        }else
        {
            if(password.equals(""))
            {
                Toast.makeText(this.activity,"Please enter password",Toast.LENGTH_LONG).show();
            }
            else
            {
                // This is reached only when both fields hold at least one character.
                this.activity.requestToken(userId, password);
            }
        }
    }
}
