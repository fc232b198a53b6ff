/*
 * Adds pinch scaling on top of multi-pointer dragging. Each event goes first to the platform
 * ScaleGestureDetector and then to the drag logic. isScaling reports whether a pinch is under way.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Detector for dragging and scaling via touch events
 */
@TargetApi(8)
public class ScaleDragGestureDetector extends MultiPointerGestureDetector {

	protected final ScaleGestureDetector scaleDetector;

	public ScaleDragGestureDetector(Context context) {
		super(context);
		ScaleGestureListener scaleGestureListener = new ScaleGestureListener(this);
		scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			scaleDetector.onTouchEvent(ev);
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return true;
		}
	}
	
	@Override
	public boolean isScaling() {
		return scaleDetector.isInProgress();
	}
}
