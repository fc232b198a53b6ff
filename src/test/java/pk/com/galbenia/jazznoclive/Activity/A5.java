package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the area-5 screen tests. */
final class A5 {
    private A5() {
    }

    /** Text of view id in row pos, bound through the list's own adapter. */
    static String text(RecyclerView rv, int pos, int id) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        return ((TextView) vh.itemView.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** Taps row pos as a finger would: down and up over the child, through the touch listener. */
    static void tap(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        View child = rv.getLayoutManager().findViewByPosition(pos);
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextClass() {
        Intent i = next();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The hosted fragment of that class (pager tabs are all created with offscreen limit 1). */
    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** Data set i as "label: x=y x=y ..." (pie entries as "label=value"). */
    static String series(Chart<?> chart, int i) {
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSets().get(i);
        StringBuilder b = new StringBuilder(String.valueOf(set.getLabel())).append(':');
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            if (e instanceof PieEntry) b.append(' ').append(((PieEntry) e).getLabel()).append('=').append(((PieEntry) e).getValue());
            else b.append(' ').append(e.getX()).append('=').append(e.getY());
        }
        return b.toString();
    }

    /** The x-axis label the chart's formatter gives at x. */
    static String xLabel(Chart<?> chart, float x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    /** In the date-range dialog just opened, sets From and To (month 1-12) and presses OK. */
    static void pickRange(int y1, int m1, int d1, int y2, int m2, int d2) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        ((android.widget.DatePicker) root.findViewWithTag("start")).updateDate(y1, m1 - 1, d1);
        ((android.widget.DatePicker) root.findViewWithTag("end")).updateDate(y2, m2 - 1, d2);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Selects tab n of the host's TabLayout (id tabs), as a finger on the tab would. */
    static void tab(android.app.Activity a, int n) {
        ((android.support.design.widget.TabLayout) a.findViewById(pk.com.galbenia.jazznoclive.R.id.tabs)).getTabAt(n).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
