/*
 * Opens the corporate trouble-ticket detail screen for a tapped row and passes the item's offer id
 * as the "TTID" extra; long clicks do nothing.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class TicketItemClickListener implements FuelMonthlyReportFragment.ItemClickListener {
    final CcmsCorporateFragment owner;

    TicketItemClickListener(CcmsCorporateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes owner.complaints directly, so that list must line up with the rows
        // shown.
        String ttid = owner.complaints.get(position).getOfferId();
        Intent intent = new Intent(owner.getContext(), CCMSCorpTTDetailActivity.class);
        intent.putExtra("TTID", ttid);
        owner.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
