/*
 * Turns a stream of single-pointer touch events into drag and fling callbacks on the registered
 * gesture listener. A down event starts a velocity tracker and records the start point. Move
 * events report drag deltas once the pointer has travelled at least the touch slop. An up event
 * after a drag reports a fling if the tracked speed on either axis reaches the minimum fling
 * velocity, and up or cancel releases the tracker. Subclasses change which pointer is read by
 * overriding getActiveX and getActiveY.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import uk.co.senab.photoview.gestures.GestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;
import uk.co.senab.photoview.log.LogManager;

/**
 * Detector for dragging and flinging via touch events
 */
public class CupcakeGestureDetector implements GestureDetector {

	/**
	 * Created on each down event and recycled and set to null on up or cancel, so it is null
	 * between gestures and every use is guarded.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * Set once movement passes the touch slop and cleared only by the next down event, so it stays
	 * true after the up event until a new gesture begins.
	 */
	private boolean dragging;

	/**
	 * Point the next drag delta is measured from; it advances only when a drag is reported, so
	 * motion below the slop keeps accumulating.
	 */
	float lastX;
	float lastY;
	final float touchSlop;
	final float minFlingVelocity;
	protected OnGestureListener listener;

	public CupcakeGestureDetector(Context context) {
		final ViewConfiguration configuration = ViewConfiguration
				.get(context);
		// Both thresholds come scaled to the display density, so the slop is in pixels and the
		// fling velocity in pixels per second.
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
	}

	@Override
	public void setOnGestureListener(OnGestureListener listener) {
		this.listener = listener;
	}
	
	@Override
	public boolean isDragging() {
		return dragging;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The raw action is used without masking, so multi-touch pointer down and pointer up
		// events match no case here; the subclass handles those before calling in.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				velocityTracker = VelocityTracker.obtain();
				if (null != velocityTracker) {
					velocityTracker.addMovement(ev);
				} else {
					// When obtain returns null the gesture still runs, but no fling can be
					// reported at the up event.
					LogManager.getLogger().d("CupcakeGestureDetector", "Velocity tracker is null");
				}

				lastX = getActiveX(ev);
				lastY = getActiveY(ev);
				dragging = false;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				final float x = getActiveX(ev);
				final float y = getActiveY(ev);
				final float dx = x - lastX, dy = y - lastY;
				
				// Example: a move of dx 6 and dy 8 from the down point gives a length of 10; with
				// a slop of 8 the drag starts and the whole 6, 8 is reported as the first drag.
				if (!dragging) {
					// Use Pythagoras to see if drag length is larger than
					// touch slop
					dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
				}

				if (dragging) {
					// setOnGestureListener must be called before touch events arrive, because listener
					// is used here without a null check.
					listener.onDrag(dx, dy);
					lastX = x;
					lastY = y;

					// Apart from the down event, only samples taken while dragging reach the
					// tracker, so the fling velocity ignores motion before the slop was crossed.
					if (null != velocityTracker) {
						velocityTracker.addMovement(ev);
					}
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				// Recycle Velocity Tracker
				if (null != velocityTracker) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				if (dragging) {
					if (null != velocityTracker) {
						lastX = getActiveX(ev);
						lastY = getActiveY(ev);

						// Compute velocity within the last 1000ms
						velocityTracker.addMovement(ev);
						// Units of 1000 give pixels per second, the same unit as the scaled
						// minimum fling velocity.
						velocityTracker.computeCurrentVelocity(1000);

						final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
								.getYVelocity();

						// If the velocity is greater than minVelocity, call
						// listener
						if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
							listener.onFling(lastX, lastY, -vX, -vY);
						}
					}
				}

				// Recycle Velocity Tracker
				if (null != velocityTracker) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			}
		}

		// Every event is reported as consumed, including actions no case handles.
		return true;
	}

	/**
	 * This version reads the primary pointer; the multi-pointer subclass overrides both readers to
	 * use its tracked pointer index.
	 */
	float getActiveX(MotionEvent ev) {
		return ev.getX();
	}
	
	float getActiveY(MotionEvent ev) {
		return ev.getY();
	}
	
	@Override
	public boolean isScaling() {
		return false;
	}
}
