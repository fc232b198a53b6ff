/*
 * Click listener that forwards every click to the held TCHActivity's onBackPressed, so any view it
 * is set on acts as a back button.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

    class BackClickListener7 implements View.OnClickListener{
        final TCHActivity activity;
        BackClickListener7(TCHActivity cndActivity)
        {
            activity=cndActivity;
        }
        @Override
        public void onClick(View v) {

            activity.onBackPressed();
        }
    }
