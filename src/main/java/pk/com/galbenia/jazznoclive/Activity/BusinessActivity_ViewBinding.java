/*
 * Connects BusinessActivity to its layout. The constructor looks up each required view in source,
 * assigns the activity's view fields, and attaches a listener object to each of the five clickable
 * views. The description strings name the intended handler methods. Those clickable views are also
 * kept in this object so that unbind can remove their listeners. unbind nulls the target first and
 * throws if it is already null, so a binding can be released only once.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class BusinessActivity_ViewBinding implements Unbinder {
    private BusinessActivity target;

    private View mfsView;
    private View siebelView;
    private View biomaxView;
    private View posView;
    private View veonView;

    public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text is used only in the exception raised when the id is missing or the view
        // is not the expected type.
        target.layout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'layout'", LinearLayout.class);
        // The mfs view is both a field and a click source. It is found once and then cast, so the
        // same View object serves the field, the listener and unbind.
        view = Utils.findRequiredView(source, R.id.mfs, "field 'layout_mfs' and method 'mfcClick'");
        target.layout_mfs = Utils.castView(view, R.id.mfs, "field 'layout_mfs'", RelativeLayout.class);
        mfsView = view;
        // Each listener object gets both this binding and the target activity.
        view.setOnClickListener(new BusinessMfcClickListener(this, target));
        target.txtOS = Utils.findRequiredViewAsType(source, R.id.txtOS, "field 'txtOS'", TextView.class);
        target.txtQoS = Utils.findRequiredViewAsType(source, R.id.txtQoS, "field 'txtQoS'", TextView.class);
        target.txtCCMS = Utils.findRequiredViewAsType(source, R.id.txtCCMS, "field 'txtCCMS'", TextView.class);
        target.txtLiveNetwork = Utils.findRequiredViewAsType(source, R.id.txtLiveNetwork, "field 'txtLiveNetwork'", TextView.class);
        target.txtVeon = Utils.findRequiredViewAsType(source, R.id.txtVeon, "field 'txtVeon'", TextView.class);
        // The siebel, biomax, pos and veon views are looked up only for their clicks. They are
        // stored here, not on the activity.
        view = Utils.findRequiredView(source, R.id.siebel, "method 'siebelClick'");
        siebelView = view;
        view.setOnClickListener(new BusinessSiebelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.biomax, "method 'bioClick'");
        biomaxView = view;
        view.setOnClickListener(new BusinessBioClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pos, "method 'posClick'");
        posView = view;
        view.setOnClickListener(new PosClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.veon, "method 'ClickVeon'");
        veonView = view;
        view.setOnClickListener(new BusinessClickListener2(this, target));
    }
    @Override
    public void unbind() {
        BusinessActivity target = this.target;
        // Makes a repeated unbind fail at once instead of dereferencing views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so any later call hits the guard
        // above.
        this.target = null;

        target.layout = null;
        target.layout_mfs = null;
        target.txtOS = null;
        target.txtQoS = null;
        target.txtCCMS = null;
        target.txtLiveNetwork = null;
        target.txtVeon = null;

        // Removing the listeners drops their references to the activity, and the stored views are
        // then released.
        mfsView.setOnClickListener(null);
        mfsView = null;
        siebelView.setOnClickListener(null);
        siebelView = null;
        biomaxView.setOnClickListener(null);
        biomaxView = null;
        posView.setOnClickListener(null);
        posView = null;
        veonView.setOnClickListener(null);
        veonView = null;
    }
}
