/*
 * Static helpers shared across the app: two font loaders that read from assets, endpoint lookups
 * that a JVM system property can override, splitters for timestamps of the form date "T" time, and
 * a launcher for an SMS composer. Every field is static, so there is one value per process and
 * each caller sees what any other caller wrote.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AppUtils {

    public static final ArrayList<String> warnings = new ArrayList<>();
    public static boolean isAdop;
    public static boolean isBrm;

    public static void setisAdop(boolean adop) {
        isAdop = adop;
    }

    public static void setIsBrm(boolean brm) {
        isBrm = brm;
    }
    /**
     * Typeface.createFromAsset builds a new Typeface from the asset on every call; nothing is
     * cached here, and getLatoTypeface behaves the same way.
     */
    public static Typeface getCoconTypeface(Context caller) {
        return Typeface.createFromAsset(caller.getAssets(), "fonts/Cocon-Regular.ttf");
    }

    public static Typeface getLatoTypeface(Context caller) {
        return Typeface.createFromAsset(caller.getAssets(), "fonts/Lato-Regular.ttf");
    }
    /**
     * Returns the backend.apiUrl system property when it is set, otherwise the built-in default;
     * getBaseUrl follows the same rule with backend.baseUrl.
     */
    public static String getApiUrl() {
        String url = "https://portal.example/mobileapp/api";
        return System.getProperty("backend.apiUrl", url);
    }

    public static String getBaseUrl() {
        String url = "https://portal.example/mobileapp";
        return System.getProperty("backend.baseUrl", url);
    }

    /**
     * Returns the trimmed text after the first "T", so "D" + "T" + "10:30:00 " gives "10:30:00".
     * Input without a "T" leaves parts with a single element, and parts[1] then throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String extractTime(String response) {
        String[] parts = response.split("T");
        return parts[1].trim();
    }

    public static String formatDate(String response) {
        String[] parts = response.split("T");
        // The part before "T" is both the text to parse and the value returned if parsing fails;
        // without a "T" it is the whole trimmed string.
        String originaldateString = parts[0].trim();
        //create SimpleDateFormat object with source string date format
        SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd");

        //parse the string into Date object
        Date date = null;
        // A yyyy-MM-dd prefix is re-emitted as dd-MMM-yyyy, with the day first and the month as
        // short text in the default locale; on ParseException the empty catch keeps the raw date
        // part.
        try {
            date = sdfSource.parse(originaldateString);
            //create SimpleDateFormat object with desired date format
            SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MMM-yyyy");

            //format the date into the desired format
            originaldateString = sdfDestination.format(date);
        } catch (ParseException e) {

        }

        return originaldateString;
    }

    /**
     * Opens an SMS composer for a fixed number with the message prefilled, and the user still
     * sends it by hand. Returns false only when building or starting the intent throws, after a
     * toast shows the exception text; if no app resolves the intent, nothing opens and the result
     * stays true.
     */
    public static boolean sendSms( String message, Context ctx) {
        boolean isSend = true;
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:7889"));
            sendIntent.putExtra("sms_body", message);

            // startActivity would throw ActivityNotFoundException when no installed app handles
            // smsto, so it runs only after resolveActivity finds a handler.
            if (sendIntent.resolveActivity(ctx.getPackageManager()) != null) {
                ctx.startActivity(sendIntent);
            }
        } catch (Exception ex) {
            isSend = false;
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        return isSend;
    }

}
