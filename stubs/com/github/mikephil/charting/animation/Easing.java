// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.animation;

public class Easing {

    /** Named easing curves accepted by Chart.animateX(int, EasingOption). */
    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad,
        EaseInOutCubic,
        EaseInOutCirc
    }

    private Easing() {
    }

    /** Progress (0..1) of the curve at time t (0..1). */
    public static float getInterpolation(EasingOption option, float t) {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        switch (option) {
            case EaseInQuad:
                return t * t;
            case EaseOutQuad:
                return -t * (t - 2f);
            case EaseInOutQuad:
                return t < 0.5f ? 2f * t * t : -2f * t * t + 4f * t - 1f;
            case EaseInOutCubic:
                return t < 0.5f ? 4f * t * t * t : 1f + 4f * (t - 1f) * (t - 1f) * (t - 1f);
            case EaseInOutCirc:
                if (t < 0.5f) {
                    return (float) (1.0 - Math.sqrt(1.0 - 4.0 * t * t)) / 2f;
                }
                float u = 2f * t - 2f;
                return (float) (Math.sqrt(1.0 - u * u) + 1.0) / 2f;
            default:
                return t;
        }
    }
}
