package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import pk.com.galbenia.jazznoclive.R;

class AllFilterClickListener implements View.OnClickListener {
    final MobiMapActivity activity;
    final FloatingActionMenu menu;

    AllFilterClickListener(MobiMapActivity activity, FloatingActionMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    /**
     * The icon switches to ic_all_g and filterType is set to "ALL" before loadSelectedSites() runs, so
     * the new filter applies immediately.
     */
    @Override
    public void onClick(View v) {
        menu.getMenuIconView().setImageResource(R.drawable.ic_all_g);
        menu.close(true);
        activity.filterType = "ALL";
        activity.loadSelectedSites();
    }
}
