/*
 * Switches the map's site filter to 2G: it swaps the menu icon, closes the floating menu with
 * animation, stores the filter on the activity and reloads the sites.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import pk.com.galbenia.jazznoclive.R;

class Map2GClickListener implements View.OnClickListener {
    final MobiMapActivity activity;
    final FloatingActionMenu menu;

    Map2GClickListener(MobiMapActivity activity, FloatingActionMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.getMenuIconView().setImageResource(R.drawable.ic_2g);
        menu.close(true);
        // Assigned before the reload call, so the value is already in place when that call runs.
        activity.filterType = "2G";
        activity.loadSelectedSites();
    }
}
