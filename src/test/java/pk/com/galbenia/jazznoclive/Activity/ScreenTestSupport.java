package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the screen tests: looper, clicks, started screens, views, lists, charts and dialogs. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts back the state a fresh app process starts with, for static fields that outlive a test
     * (run before each test by ResetStateApplication).
     */
    static void resetStaticState() {
        armClicks();
        try {
            java.lang.reflect.Field prefs = app.core.SessionManager.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppUtils.warnings.clear();
        AppUtils.isAdop = false;
        AppUtils.isBrm = false;
    }

    /**
     * ButterKnife's debouncer is a static flag that a click clears and a task posted to the clicked
     * view sets again; a test that ends before the looper runs that task leaves it cleared.
     */
    static void armClicks() {
        try {
            java.lang.reflect.Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view, re-arming the debouncer as time between two taps would. */
    static void click(View v) {
        idle();
        armClicks();
        v.performClick();
    }

    /** Taps a menu tile and checks the screen it starts. */
    static void opens(Activity a, int tile, Class<?> screen) {
        click(a.findViewById(tile));
        idle();
        assertEquals(screen.getName(), nextClass());
    }

    /** The next started screen, past the system's permission request screens. */
    static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    static String nextClass() {
        Intent i = nextScreen();
        return i == null ? null : i.getComponent().getClassName();
    }

    static Intent awaitScreen() {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = nextScreen()) != null);
        return next[0];
    }

    static void clearStarted() {
        while (nextClass() != null) {
        }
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

    /** The hosted fragment of that class, as it is now. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The hosted fragment of that class, once it has its view. */
    static <T extends Fragment> T awaitFragment(FragmentActivity a, Class<T> c) {
        TestBackend.waitFor(() -> findWithView(a, c) != null);
        return findWithView(a, c);
    }

    private static <T extends Fragment> T findWithView(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && f.getView() != null) return c.cast(f);
        }
        return null;
    }

    /** Selects tab n of the host's TabLayout (id tabs), as a finger on the tab would. */
    static void tab(Activity a, int n) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(n).select();
        idle();
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** Texts of the given view ids in row pos, bound through the list's own adapter, joined by "|". */
    static String rowText(RecyclerView rv, int pos, int... ids) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(vh, pos);
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : "|").append(((TextView) vh.itemView.findViewById(id)).getText());
        }
        return sb.toString();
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

    static boolean hasData(Chart<?> chart) {
        return chart.getData() != null && chart.getData().getEntryCount() > 0;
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

    /** The first data set as "label: xlabel=y xlabel=y ...", or null without data. */
    static String labelledSeries(Chart<?> chart) {
        if (chart.getData() == null) return null;
        IDataSet<?> set = (IDataSet<?>) chart.getData().getDataSets().get(0);
        StringBuilder b = new StringBuilder(String.valueOf(set.getLabel())).append(':');
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            b.append(' ').append(xLabel(chart, e.getX())).append('=').append(e.getY());
        }
        return b.toString();
    }

    /** The "x=y" points of a data set, e.g. "0=95.0 1=98.0". */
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
            sb.append(i == 0 ? "" : " ").append(xLabel(chart, set.getEntryForIndex(i).getX()));
        }
        return sb.toString();
    }

    /** The labels an axis draws, each through its formatter, joined by spaces. */
    static String axisLabels(AxisBase axis) {
        StringBuilder sb = new StringBuilder();
        for (float v : axis.getLabelPositions()) sb.append(sb.length() == 0 ? "" : " ").append(axis.getValueFormatter().getFormattedValue(v, axis));
        return sb.toString();
    }

    /** The x-axis label the chart's formatter gives at x. */
    static String xLabel(Chart<?> chart, float x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    /** Whether a dialog (the screens' progress dialogs stay up until their load answers) still shows. */
    static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return true;
        return false;
    }

    /** Message text of the latest dialog, or null. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the latest (v7) AlertDialog; its handler runs on the main looper. */
    static void pressDialogButton(int which) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** In the date-range dialog once open, sets From and To (month 1-12) and presses OK. */
    static void pickRange(int y1, int m1, int d1, int y2, int m2, int d2) {
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        ((DatePicker) root.findViewWithTag("start")).updateDate(y1, m1 - 1, d1);
        ((DatePicker) root.findViewWithTag("end")).updateDate(y2, m2 - 1, d2);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
