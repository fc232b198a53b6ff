/*
 * Turns a tap on a list entry inside a pager page into a screen launch. SectionPagerAdapter
 * creates one listener per page, and each remembers that page's index and ListView. On a click it
 * reads the page name from the adapter's pages and the tapped entry from the list, picks an
 * activity class from the branches for three page names, and starts it with the adapter's context.
 * A name pair that matches no branch leaves the intent null, and nothing opens.
 */
package app.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import pk.com.galbenia.jazznoclive.Activity.CCMS_AnalysisReportActivity;
import pk.com.galbenia.jazznoclive.Activity.CoverageMaps2Activity;
import pk.com.galbenia.jazznoclive.Activity.EVCActivity;
import pk.com.galbenia.jazznoclive.Activity.FluctutionActivity;
import pk.com.galbenia.jazznoclive.Activity.GMailActivity;
import pk.com.galbenia.jazznoclive.Activity.LiveNar2Activity;
import pk.com.galbenia.jazznoclive.Activity.MFS_SuccRateActivity;
import pk.com.galbenia.jazznoclive.Activity.MFS_TrnSumActivity;
import pk.com.galbenia.jazznoclive.Activity.MobiMapActivity;
import pk.com.galbenia.jazznoclive.Activity.NARActivity;
import pk.com.galbenia.jazznoclive.Activity.NwdDownSiteTrendActivity;
import pk.com.galbenia.jazznoclive.Activity.PerpormanceLiveCoreActivity;
import pk.com.galbenia.jazznoclive.Activity.QoSDataTrendActivity;
import pk.com.galbenia.jazznoclive.Activity.QoSTrendVoiceActivity;
import pk.com.galbenia.jazznoclive.Activity.TCHActivity;
import pk.com.galbenia.jazznoclive.Activity.UNSActivity;

class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Index of the page in outer.pages, fixed when the listener is built; the position passed to
     * onItemClick is the tapped row, a different number.
     */
    final int position;
    final ListView listView;
    /**
     * Supplies both the page list and the context that starts activities, through package-private
     * fields of SectionPagerAdapter.
     */
    final SectionPagerAdapter outer;

    ItemClickListener(SectionPagerAdapter outer, int position, ListView listView) {
        this.outer = outer;
        this.position = position;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = null;
        // this.position selects the page, so a listener built for page 2 always reads page 2's
        // name, whichever row is tapped.
        String parentitem=outer.pages.get(this.position).getName();
        // The entry comes from the ListView's adapter; with an ArrayAdapter of strings it is the
        // string at that row.
        Object subitem= this.listView.getItemAtPosition(position);

        // Six entries under this page each open their own screen; any other entry leaves intent
        // null.
        if(parentitem=="LIVE NETWORK"){

            if (subitem=="Major Degradation") {
                intent = new Intent(outer.context, GMailActivity.class);
            } else if(subitem == "Outage Map"){
                intent = new Intent(outer.context, MobiMapActivity.class);
            } else if(subitem == "Coverage Map"){
                intent = new Intent(outer.context, CoverageMaps2Activity.class);
            } else if(subitem == "Live NAR"){
                intent = new Intent(outer.context, LiveNar2Activity.class);
            }else if(subitem == "Down Site Trend"){
                intent = new Intent(outer.context, NwdDownSiteTrendActivity.class);
            }else if(subitem == "Network Outage Queries"){
                intent = new Intent(outer.context, UNSActivity.class);
            }

        }else if(parentitem == "PERFORMANCE"){

            // Eight entries under PERFORMANCE each map to one activity.
            if (subitem=="Voice - RAN") {
                intent = new Intent(outer.context, QoSTrendVoiceActivity.class);
            } else if(subitem == "Data - RAN") {
                intent = new Intent(outer.context, QoSDataTrendActivity.class);
            } else if(subitem == "Network Availability") {
                intent = new Intent(outer.context, NARActivity.class);
            }else if(subitem == "EVC") {
                intent = new Intent(outer.context, EVCActivity.class);
            }else if(subitem == "Trans. Summary - MFS") {
                intent = new Intent(outer.context, MFS_TrnSumActivity.class);
            }else if(subitem == "Trans. Success Rate - MFS") {
                intent = new Intent(outer.context, MFS_SuccRateActivity.class);
            }else if(subitem == "Core") {
                intent = new Intent(outer.context, PerpormanceLiveCoreActivity.class);
            }else if(subitem == "TCH Availability") {
                intent = new Intent(outer.context, TCHActivity.class);
            }

        }else if(parentitem == "OPERATION") {

            // Only two OPERATION entries open a screen.
            if (subitem == "Fluctuated Sites") {
                intent = new Intent(outer.context, FluctutionActivity.class);
            } else if (subitem == "Corporate Complaints") {
                intent = new Intent(outer.context, CCMS_AnalysisReportActivity.class);
            }
        }
        // items without a screen of their own open nothing
        if (intent == null) {
            return;
        }
        // Reached only with a non-null intent; the context given to SectionPagerAdapter launches
        // it.
        this.outer.context.startActivity(intent);
    }
}
