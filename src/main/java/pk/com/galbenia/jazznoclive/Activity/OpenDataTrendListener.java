/*
 * Click handler that opens QoSDataTrendActivity, using the given QoSTrendActivity both as the
 * Intent context and to start it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenDataTrendListener implements View.OnClickListener {
  final QoSTrendActivity activity;

  OpenDataTrendListener(QoSTrendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent i = new Intent(activity, QoSDataTrendActivity.class);
    activity.startActivity(i);
  }
}
