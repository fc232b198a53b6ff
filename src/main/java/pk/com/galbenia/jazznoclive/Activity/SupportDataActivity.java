/*
 * Shows the bundled ldi_diagram_3 drawable with PhotoViewAttacher pinch-zoom and pan, and calls
 * session.requireLogin() each time the activity resumes. A failure while decoding or attaching
 * shows its message in a toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;
import uk.co.senab.photoview.PhotoViewAttacher;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class SupportDataActivity extends AppCompatActivity {

    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_data);

        session = new SessionManager(getApplicationContext());

        ImageView ivPreview = (ImageView) findViewById(R.id.imgSupport);

        try {
            BitmapFactory.Options dimensions = new BitmapFactory.Options();

            int imageHeight = dimensions.outHeight;
            int imageWidth = dimensions.outWidth;

            ivPreview.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ldi_diagram_3, dimensions));

            // The attacher is created after the bitmap is set, and update() makes it recompute for
            // the current drawable.
            PhotoViewAttacher mAttacher = new PhotoViewAttacher(ivPreview);
            mAttacher.update();

        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only at first
        // creation.
        session.requireLogin();
    }
}
