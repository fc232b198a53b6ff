/*
 * Extends the drag and fling detector so a drag can go on while several fingers touch. It tracks
 * one active pointer id and picks the other pointer when that finger lifts. Before each event is
 * handed to the base class, it turns the id into an index, and the base class's coordinate reads
 * then use that index.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import uk.co.senab.photoview.Compat;

/**
 * Custom Gesture Detector to support Multi-pointer dragging
 */
@TargetApi(5)
public class MultiPointerGestureDetector extends CupcakeGestureDetector {

	/**
	 * Pointer ids stay the same across events; the index below is recomputed from the id for every
	 * event because indices shift as pointers come and go.
	 */
	private int activePointerId = MotionEvent.INVALID_POINTER_ID;
	private int activePointerIndex = 0;

	public MultiPointerGestureDetector(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = ev.getPointerId(0);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Pointer-up carries the index of the lifting pointer in the action bits, which
				// Compat extracts.
				final int pointerIndex = Compat.getPointerIndex(ev.getAction());
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// This was our active pointer going up. Choose a new
					// active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					activePointerId = ev.getPointerId(newPointerIndex);
					lastX = ev.getX(newPointerIndex);
					lastY = ev.getY(newPointerIndex);
				}
				break;
		}
		
		// With no active pointer, id 0 is looked up; findPointerIndex returns -1 when that id is
		// not in the event.
		activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return true;
		}
	}
	
	@Override
	float getActiveX(MotionEvent ev) {
		try {
			return ev.getX(activePointerIndex);
		} catch (Exception e) {
			return ev.getX();
		}
	}
	
	@Override
	float getActiveY(MotionEvent ev) {
		try {
			return ev.getY(activePointerIndex);
		} catch (Exception e) {
			return ev.getY();
		}
	}
}
