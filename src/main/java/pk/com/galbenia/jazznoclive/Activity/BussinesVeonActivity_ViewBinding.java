/*
 * Binds only the toolbar of BussinesVeonActivity from the given view and clears it on unbind. A
 * second unbind throws IllegalStateException because the first one nulls the target.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class BussinesVeonActivity_ViewBinding implements Unbinder {
    private BussinesVeonActivity target;

    public BussinesVeonActivity_ViewBinding(BussinesVeonActivity target, View source) {
        this.target = target;
        // Throws when R.id.toolbar is missing or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BussinesVeonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
    }
}
