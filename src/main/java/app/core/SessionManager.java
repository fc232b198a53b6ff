/*
 * Keeps the login session in a private SharedPreferences file. saveSession writes the user fields
 * and a logged-in flag, isLoggedIn and requireLogin read that flag, and clearSession or logout
 * wipe the file; logout also opens the login screen. The preferences handle is static and only the
 * constructor sets it, so the static getters work only after some instance exists, and each later
 * instance points it at the same file again.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import pk.com.galbenia.jazznoclive.Activity.LoginActivity;

public class SessionManager {

    static SharedPreferences prefs;
    SharedPreferences.Editor editor;

    Context context;
    int mode = Context.MODE_PRIVATE;

    //Constructor
    public SessionManager(Context context) {
        this.context = context;
        // The same file name and mode return the same stored data, so every instance reads and
        // writes one shared session.
        prefs = context.getSharedPreferences("SessionManager", mode);
        editor = prefs.edit();
    }
    public static String getToken() {
        return prefs.getString("token", null);
    }
    public static String getUserId() {
        return prefs.getString("userid", null);
    }

    /**
     * Clears every key before writing, so no field from a previous user survives; commit writes
     * synchronously. Any exception is swallowed and the caller gets no signal of it.
     */
    public void saveSession(String userId,String name,String email,String token,String tokenExp) {
        try {
            editor.clear();
            editor.putBoolean("IsLoggedIn", true);
            editor.putString("token", token);
            editor.putString("token_exp", tokenExp);
            editor.putString("userid", userId);
            editor.putString("name", name);
            editor.putString("email", email);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public void clearSession() {

            editor.clear();
            editor.commit();
    }

    /**
     * Redirects only when the flag is unset. CLEAR_TOP drops activities above an existing login
     * screen, and NEW_TASK lets a non-activity context start it.
     */
    public void requireLogin() {
        if (!isLoggedIn()) {
            Intent i = new Intent(context, LoginActivity.class);
            // Closing all the Activities from stack
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // Staring Login Activity
            context.startActivity(i);
        }
    }

    /**
     * Does the same wipe as clearSession, then always jumps to the login screen with the flags
     * requireLogin uses.
     */
    public void logout() {
        editor.clear();
        editor.commit();
        Intent i = new Intent(context, LoginActivity.class);
        // Closing all the Activities from stack
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Staring Login Activity
        context.startActivity(i);
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("IsLoggedIn", false);
    }

}
