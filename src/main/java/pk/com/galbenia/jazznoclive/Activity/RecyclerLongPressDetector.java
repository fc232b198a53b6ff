/*
 * Gesture callbacks for the fuel monthly report list. A long press becomes an item long-click
 * carrying the adapter position of the row under the finger, and single taps are reported as
 * handled.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerLongPressDetector extends GestureDetector.SimpleOnGestureListener {
    final FuelMonthlyReportFragment.RecyclerTouchListener clickListener;
    final RecyclerView recyclerView;
    final FuelMonthlyReportFragment.ItemClickListener longPressListener;

    RecyclerLongPressDetector(FuelMonthlyReportFragment.RecyclerTouchListener clickListener, RecyclerView recyclerView, FuelMonthlyReportFragment.ItemClickListener longPressListener) {
        this.clickListener = clickListener;
        this.recyclerView = recyclerView;
        this.longPressListener = longPressListener;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(),e.getY());

        // A press over empty space finds no child, and a null listener makes long presses a no-op
        // here; the log and the super call still run in both cases.
        if(child != null && longPressListener != null){
            longPressListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
        }
        Log.d("Debug:","Long Press"+e);
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes GestureDetector.onTouchEvent report the tap as consumed, which is
        // how its caller can detect a single tap.
        return true;
    }
}
