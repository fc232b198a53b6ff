/*
 * Selecting the LTE entry of the floating menu sets the menu icon, closes the menu, sets the
 * activity's filter type to "LTE" and then reloads the selected sites.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import pk.com.galbenia.jazznoclive.R;

class LteMenuClickListener
        implements View.OnClickListener {
    LteMenuClickListener(final MobiMapActivity activity, final FloatingActionMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(final View v) {
        menu.getMenuIconView().setImageResource(R.drawable.ic_action_name);
        menu.close(true);
        // The filter is assigned before loadSelectedSites is called.
        activity.filterType = "LTE";
        activity.loadSelectedSites();
    }

    final  MobiMapActivity activity;
     final  FloatingActionMenu menu;
}
