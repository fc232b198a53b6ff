/*
 * Fills the toolbar, viewPager and tabLayout fields of a PerpormanceLiveCoreActivity by id and
 * type, and sets them back to null on unbind.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class PerpormanceLiveCoreActivity_ViewBinding implements Unbinder {
  private PerpormanceLiveCoreActivity target;

  public PerpormanceLiveCoreActivity_ViewBinding(PerpormanceLiveCoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so onCreate can use
    // these fields without null checks.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PerpormanceLiveCoreActivity target = this.target;
    // target is cleared on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
