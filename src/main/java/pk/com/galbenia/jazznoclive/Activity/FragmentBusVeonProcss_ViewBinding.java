/*
 * Connects FragmentBusVeonProcss to its layout. The constructor fills recyclerView and gives each
 * of the three radio buttons its own click listener object, and unbind clears the field and all
 * three listeners.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonProcss_ViewBinding implements Unbinder {
  private FragmentBusVeonProcss target;

  private View tcpButtonView;

  private View hybrisButtonView;

  private View serverButtonView;

  public FragmentBusVeonProcss_ViewBinding(final FragmentBusVeonProcss target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The radio buttons are not stored in the fragment; the text after the id only names the
    // method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.rbTCP, "method 'CheckedRadioButton'");
    // Each button is kept in this binding so that unbind can detach its listener.
    tcpButtonView = view;
    view.setOnClickListener(new CheckedRadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rbHybris, "method 'CheckedRadioButton'");
    hybrisButtonView = view;
    view.setOnClickListener(new ProcssRadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rbServer, "method 'CheckedRadioButton'");
    serverButtonView = view;
    view.setOnClickListener(new ProcssRadioButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentBusVeonProcss target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tcpButtonView.setOnClickListener(null);
    tcpButtonView = null;
    hybrisButtonView.setOnClickListener(null);
    hybrisButtonView = null;
    serverButtonView.setOnClickListener(null);
    serverButtonView = null;
  }
}
