/*
 * Shows a long toast with a page's name when that pager page is tapped; the page index is fixed
 * when SectionPagerAdapter builds the page.
 */
package app.core.adapter;

import android.view.View;
import android.widget.Toast;

class ViewClickListener implements View.OnClickListener {
    final int position;
    final SectionPagerAdapter outer;

    ViewClickListener(SectionPagerAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The name is read at click time, so if the entry at that index is replaced, the new name
        // is shown.
        Toast.makeText(this.outer.context, this.outer.pages.get(this.position).getName(), Toast.LENGTH_LONG).show();
    }
}
