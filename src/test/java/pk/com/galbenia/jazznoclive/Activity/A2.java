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

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the area-2 screen tests. */
final class A2 {
    private A2() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextClass() {
        Intent i = next();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Every TextView under root whose text equals text. */
    static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), text));
        }
        return out;
    }

    static boolean shows(Activity a, String text) {
        idle();
        return !texts(a.getWindow().getDecorView(), text).isEmpty();
    }

    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Data set i as "label: x=y x=y ...". */
    static String series(Chart<?> chart, int i) {
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSets().get(i);
        StringBuilder b = new StringBuilder(String.valueOf(set.getLabel())).append(':');
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            b.append(' ').append(e.getX()).append('=').append(e.getY());
        }
        return b.toString();
    }

    static String xLabel(Chart<?> chart, float x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    static String text(RecyclerView rv, int pos, int id) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        return ((TextView) vh.itemView.findViewById(id)).getText().toString();
    }
}
