/*
 * Connects MFSActivity's fields and click methods to its layout. The constructor looks up each
 * view by id, casts it to the field's type, assigns it, and sets click listeners that call
 * trnsumClick and succrateClick. unbind reverses this once, clearing the fields and detaching the
 * listeners.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class MFSActivity_ViewBinding implements Unbinder {
  private MFSActivity target;

  private View trnSumView;
  private View succRateView;

  public MFSActivity_ViewBinding(final MFSActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the given description when the id is missing from source, so a
    // layout without these views fails at bind time.
    View view;
    view = Utils.findRequiredView(source, R.id.mfs_trn_sum, "field 'layout_mfs_trn' and method 'trnsumClick'");
    target.layout_mfs_trn = Utils.castView(view, R.id.mfs_trn_sum, "field 'layout_mfs_trn'", RelativeLayout.class);
    // Kept so unbind can remove the listener later.
    trnSumView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until it
    // re-enables on the next main-thread pass, so a double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trnsumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mfs_suc_rate, "field 'layout_mfs_succ' and method 'succrateClick'");
    target.layout_mfs_succ = Utils.castView(view, R.id.mfs_suc_rate, "field 'layout_mfs_succ'", RelativeLayout.class);
    succRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.succrateClick();
      }
    });
    target.txtCat1 = Utils.findRequiredViewAsType(source, R.id.txtCat1, "field 'txtCat1'", TextView.class);
    target.txtCat2 = Utils.findRequiredViewAsType(source, R.id.txtCat2, "field 'txtCat2'", TextView.class);
    target.txtRegId = Utils.findRequiredViewAsType(source, R.id.txtRegId, "field 'txtRegId'", TextView.class);
  }

  @Override
  public void unbind() {
    MFSActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a second unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_mfs_trn = null;
    target.layout_mfs_succ = null;
    target.txtCat1 = null;
    target.txtCat2 = null;
    target.txtRegId = null;

    trnSumView.setOnClickListener(null);
    trnSumView = null;
    succRateView.setOnClickListener(null);
    succRateView = null;
  }
}
