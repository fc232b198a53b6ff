/*
 * ButterKnife-style view binder for NetworkControlActivity: the constructor looks up the layout's
 * views by id, writes them into the activity's fields and installs click listeners on the two
 * clickable rows; unbind undoes all of it once. The two clicked views are kept in fields of their
 * own because unbind still needs them to detach the listeners after the activity's fields are
 * cleared.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class NetworkControlActivity_ViewBinding implements Unbinder {
  private NetworkControlActivity target;

  private View viewNetworkAccess;

  private View viewNetworkControl;

  public NetworkControlActivity_ViewBinding(final NetworkControlActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw with the quoted description when an id is
    // missing or has another view type, so the layout and these fields must stay in step.
    target.view = Utils.findRequiredViewAsType(source, R.id.activity_network_control, "field 'view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.network_access, "field 'network_access' and method 'accessClick'");
    target.network_access = Utils.castView(view, R.id.network_access, "field 'network_access'", RelativeLayout.class);
    viewNetworkAccess = view;
    view.setOnClickListener(new NetworkControlAccessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.network_control, "field 'network_control' and method 'changesClick'");
    target.network_control = Utils.castView(view, R.id.network_control, "field 'network_control'", RelativeLayout.class);
    viewNetworkControl = view;
    view.setOnClickListener(new ChangesClickListener(this, target));
    target.txtCat1= Utils.findRequiredViewAsType(source, R.id.txtCat1, "field 'txtCat1'", TextView.class);
    target.txtCat2= Utils.findRequiredViewAsType(source, R.id.txtCat2, "field 'txtCat2'", TextView.class);

  }

  @Override
  public void unbind() {
    NetworkControlActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.view = null;
    target.network_access = null;
    target.network_control = null;
    target.txtCat1 = null;
    target.txtCat2 = null;

    viewNetworkAccess.setOnClickListener(null);
    viewNetworkAccess = null;
    viewNetworkControl.setOnClickListener(null);
    viewNetworkControl = null;
  }
}
