// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Range, label and grid settings shared by the x and y axes. */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter mValueFormatter;
    private boolean mCustomMax = false;
    private boolean mCustomMin = false;
    protected float mAxisMaximum = 0f;
    protected float mAxisMinimum = 0f;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private boolean mDrawGridLines = true;
    private boolean mCenterAxisLabels = false;
    private boolean mDrawLabels = true;
    private int mLabelCount = 6;

    /** The formatter of the labels; a plain number formatter when none was set. */
    public IAxisValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new PlainFormatter();
        }
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the top of the axis; the data range no longer moves it. */
    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the bottom of the axis; the data range no longer moves it. */
    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    /** Smallest step between two labels; turns the step limit on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** How many labels to aim for, kept between 2 and 25. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    /** Sets the range from the data unless fixed with setAxisMinimum/setAxisMaximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = mCustomMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /**
     * Positions of the labels between the axis minimum and maximum: a round step (1, 2, 2.5 or 5
     * times a power of ten) near range / getLabelCount(), no smaller than the granularity (when
     * enabled), from the first multiple of the step at or above the minimum. With centred labels
     * each label sits halfway between two steps.
     */
    public float[] getLabelPositions() {
        float range = mAxisMaximum - mAxisMinimum;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            return new float[0];
        }
        double raw = range / (double) mLabelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = 10 * magnitude;
        for (double factor : new double[]{1, 2, 2.5, 5}) {
            if (factor * magnitude >= raw) {
                step = factor * magnitude;
                break;
            }
        }
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        double first = Math.ceil(mAxisMinimum / step) * step;
        if (mCenterAxisLabels) {
            first -= step / 2;
        }
        double epsilon = step * 1e-4;
        List<Float> positions = new ArrayList<>();
        for (int i = 0; first + i * step <= mAxisMaximum + epsilon; i++) {
            double v = first + i * step;
            if (v >= mAxisMinimum - epsilon) {
                positions.add((float) v);
            }
        }
        float[] out = new float[positions.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = positions.get(i);
        }
        return out;
    }

    /** Numbers with at most two decimals, used when no formatter was set. */
    private static class PlainFormatter implements IAxisValueFormatter {

        private final DecimalFormat mFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mFormat.format(value);
        }
    }
}
