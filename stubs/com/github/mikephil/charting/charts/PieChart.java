// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/** A pie chart: one slice per entry of its single data set. */
public class PieChart extends Chart<PieData> {

    private boolean mDrawHole = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawSliceText = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;

    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Leaves a hole in the middle (a donut). */
    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Slice values drawn as percents of the total instead of raw values. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Draws each slice's label on the slice. */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> rows = new ArrayList<Object[]>();
        IPieDataSet set = mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                rows.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i)});
            }
        }
        return rows;
    }

    /** The text drawn on a slice: its value (or percent of the total) through the set's formatter. */
    public String getSliceValueText(int index) {
        IPieDataSet set = mData.getDataSet();
        PieEntry entry = set.getEntryForIndex(index);
        float value = entry.getValue();
        if (mUsePercentValues) {
            float sum = mData.getYValueSum();
            value = sum != 0f ? value / sum * 100f : 0f;
        }
        return formatValue(set, entry, 0, value) + (mUsePercentValues && set.getValueFormatter() == null ? " %" : "");
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) {
            return;
        }
        float cx = mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f;
        float cy = mViewPortHandler.contentTop() + mViewPortHandler.contentHeight() / 2f;
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float space = set.getSliceSpace();
        float angle = 270f;
        float[] middles = new float[set.getEntryCount()];
        mShapePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f;
            float gap = sweep > space ? space / 2f : 0f;
            mShapePaint.setColor(set.getColor(i));
            canvas.drawArc(mCircleBox, angle + gap, sweep - 2f * gap, true, mShapePaint);
            middles[i] = angle + sweep / 2f;
            angle += sweep;
        }
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (mDrawHole) {
            mShapePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, hole, mShapePaint);
        }
        // texts in the middle of the ring (or at 60 % of the radius of a full pie)
        float textRadius = mDrawHole ? (radius + hole) / 2f : radius * 0.6f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            double rad = Math.toRadians(middles[i]);
            float tx = cx + (float) Math.cos(rad) * textRadius;
            float ty = cy + (float) Math.sin(rad) * textRadius;
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(getSliceValueText(i), tx, ty, mTextPaint);
            }
            String label = set.getEntryForIndex(i).getLabel();
            if (mDrawSliceText && label != null) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(label, tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }
}
