package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.content.Intent;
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

import pk.com.galbenia.jazznoclive.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the area-4 screen tests. */
final class A4 {
    private A4() {
    }

    /** The "x=y" points of the data set with that label, e.g. "0=95.0 1=98.0". */
    static String points(IDataSet<?> set) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            sb.append(i == 0 ? "" : " ").append((int) e.getX()).append('=').append(e.getY());
        }
        return sb.toString();
    }

    /** The x-axis labels of the first data set's points, through the chart's own formatter. */
    static String labels(Chart<?> chart) {
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSetByIndex(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = set.getEntryForIndex(i).getX();
            sb.append(i == 0 ? "" : " ").append(chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()));
        }
        return sb.toString();
    }

    /** Texts of the given view ids in row pos, bound through the list's own adapter, joined by "|". */
    static String row(RecyclerView rv, int pos, int... ids) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : "|").append(((TextView) vh.itemView.findViewById(id)).getText());
        }
        return sb.toString();
    }

    /**
     * Taps a view. ButterKnife's debouncer is a static flag re-armed by a task posted to the clicked
     * view; a click in an earlier test may have left it unarmed, so it is re-armed as time would.
     */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    static boolean hasData(Chart<?> chart) {
        return chart.getData() != null && chart.getData().getEntryCount() > 0;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        TestBackend.waitFor(() -> find(a, type) != null);
        return find(a, type);
    }

    private static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static String nextClass() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Text of the snackbar message shown in the activity's window, or null. */
    static String snackbar(Activity a) {
        View v = find(a.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View find(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
