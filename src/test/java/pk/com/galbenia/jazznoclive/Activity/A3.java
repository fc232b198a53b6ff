package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the area-3 (performance and QoS) tests. */
final class A3 {
    private A3() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextClass() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static void clearStarted() {
        while (nextClass() != null) {
        }
    }

    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean shows(Activity a, String text) {
        idle();
        return shows(a.getWindow().getDecorView(), text);
    }

    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The chart's first data set as "label: xlabel=y xlabel=y ...", x labels through the axis formatter. */
    static String series(Chart<?> chart) {
        if (chart.getData() == null) return null;
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSets().get(0);
        StringBuilder b = new StringBuilder(String.valueOf(set.getLabel())).append(':');
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            b.append(' ').append(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis()))
                    .append('=').append(e.getY());
        }
        return b.toString();
    }

    /** Row pos of a RecyclerView as its seven column texts joined by "|". */
    static String row(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{pk.com.galbenia.jazznoclive.R.id.txtRBU, pk.com.galbenia.jazznoclive.R.id.txtVT,
                pk.com.galbenia.jazznoclive.R.id.txtCSSR, pk.com.galbenia.jazznoclive.R.id.txtDCR,
                pk.com.galbenia.jazznoclive.R.id.txtSDDCH, pk.com.galbenia.jazznoclive.R.id.txtTCH,
                pk.com.galbenia.jazznoclive.R.id.txtTCHAvail}) {
            b.append(b.length() == 0 ? "" : "|").append(((TextView) vh.itemView.findViewById(id)).getText());
        }
        return b.toString();
    }
}
