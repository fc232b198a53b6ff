/*
 * Passes each pinch step of the platform scale detector to the owner's listener as a factor and
 * focus point, and skips any factor that is not finite.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

/**
 * Hands each pinch step of the platform scale detector to the detector's listener as onScale.
 */
class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

	final ScaleDragGestureDetector owner;

	ScaleGestureListener(ScaleDragGestureDetector owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();
		// Returning false leaves the step unhandled, so a NaN or infinite factor never reaches the
		// listener.
		if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
			return false;
		owner.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}
}
