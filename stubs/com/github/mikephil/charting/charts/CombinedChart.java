// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/** A chart showing bar data and line data together (bars below, lines on top). */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    private boolean mHighlightFullBarEnabled = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData != null ? mData.getBarData() : null;
    }

    public LineData getLineData() {
        return mData != null ? mData.getLineData() : null;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** A touch on a stacked bar highlights the whole bar rather than one part. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected float getBarWidthForDrawing() {
        BarData bars = getBarData();
        return bars != null ? bars.getBarWidth() : 0f;
    }
}
