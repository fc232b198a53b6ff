// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A chart with an x axis and a left and a right y axis, drawing line data sets as lines and bar
 * data sets as bars (both kinds may be mixed, as CombinedChart does).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    /**
     * These touch settings (pinch zoom, double-tap zoom, drag, scale on x and y, and highlight per
     * drag) are only stored and never read in this stub, which handles no touch at all; in
     * MPAndroidChart they switch the chart's zoom, drag and highlight gestures on and off.
     */
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDrawGridBackground = false;
    private boolean mHighlightPerDragEnabled = true;
    private float mVisibleYRangeMaxLeft = Float.MAX_VALUE;
    private float mVisibleYRangeMaxRight = Float.MAX_VALUE;
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;

    private final Path mPath = new Path();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** The widest y range shown at once on the given side; a taller data range shows its lower part. */
    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency side) {
        // In MPAndroidChart this limits how far the y axis can zoom out, and dragging reaches the
        // rest of the range; in this stub yWindow instead keeps a fixed window that starts at the
        // axis minimum, and it cannot be scrolled.
        if (side == YAxis.AxisDependency.RIGHT) {
            mVisibleYRangeMaxRight = maxYRange;
        } else {
            mVisibleYRangeMaxLeft = maxYRange;
        }
    }

    public float getVisibleYRangeMaximum(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? mVisibleYRangeMaxRight : mVisibleYRangeMaxLeft;
    }

    /** Width of the bars in x units; 0 when the data has no bars. */
    protected float getBarWidthForDrawing() {
        return 0f;
    }

    private boolean hasSetsOn(YAxis.AxisDependency side) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (mData.getDataSetByIndex(i).getAxisDependency() == side) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void calcMinMax() {
        float half = getBarWidthForDrawing() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        boolean left = hasSetsOn(YAxis.AxisDependency.LEFT);
        boolean right = hasSetsOn(YAxis.AxisDependency.RIGHT);
        // an axis without sets of its own follows the other side
        YAxis.AxisDependency leftSource = left || !right ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        YAxis.AxisDependency rightSource = right || !left ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        float leftMin = mData.getYMin(leftSource);
        float leftMax = mData.getYMax(leftSource);
        float rightMin = mData.getYMin(rightSource);
        float rightMax = mData.getYMax(rightSource);
        if (half > 0f) {
            // bars grow from zero
            leftMin = Math.min(0f, leftMin);
            rightMin = Math.min(0f, rightMin);
        }
        mAxisLeft.calculate(leftMin, leftMax);
        mAxisRight.calculate(rightMin, rightMax);
    }

    /** The y window shown on a side: the axis range, cut to the visible range maximum. */
    private float[] yWindow(YAxis axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        float visible = getVisibleYRangeMaximum(axis.getAxisDependency());
        if (max - min > visible && visible > 0f) {
            max = min + visible;
        }
        return new float[]{min, max};
    }

    private float toPixelX(float x) {
        float min = mXAxis.getAxisMinimum();
        float range = mXAxis.getAxisMaximum() - min;
        return mViewPortHandler.contentLeft() + (x - min) / range * mViewPortHandler.contentWidth();
    }

    private float toPixelY(float y, float[] window) {
        float range = window[1] - window[0];
        return mViewPortHandler.contentBottom() - (y - window[0]) / range * mViewPortHandler.contentHeight();
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(YAxis axis, float[] window) {
        if (!labelsShown(axis)) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : axis.getLabelPositions()) {
            if (v >= window[0] && v <= window[1]) {
                width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
            }
        }
        return width + dp(axis.getXOffset()) * 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] leftWindow = yWindow(mAxisLeft);
        float[] rightWindow = yWindow(mAxisRight);

        // room for the axis labels
        float left = mViewPortHandler.contentLeft() + labelWidth(mAxisLeft, leftWindow);
        float right = mViewPortHandler.contentRight() - labelWidth(mAxisRight, rightWindow);
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        float xLabelHeight = labelsShown(mXAxis) ? dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) * 2f : 0f;
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabelHeight;
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom -= xLabelHeight;
        }
        mViewPortHandler.restrainViewPort(left, top, getWidth() - right, getHeight() - bottom);
        if (mViewPortHandler.contentWidth() <= 0f || mViewPortHandler.contentHeight() <= 0f) {
            return;
        }
        if (mDrawGridBackground) {
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mShapePaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, leftWindow, true);
        drawYAxis(canvas, mAxisRight, rightWindow, false);

        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            float[] window = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightWindow : leftWindow;
            if (set instanceof IBarDataSet) {
                drawBars(canvas, (IBarDataSet) set, window);
            } else if (set instanceof ILineDataSet) {
                drawLine(canvas, (ILineDataSet) set, window);
            }
        }
        canvas.restore();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            if (set.isDrawValuesEnabled()) {
                float[] window = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightWindow : leftWindow;
                drawValues(canvas, set, i, window);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] positions = mXAxis.getLabelPositions();
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(dp(0.5f));
        mShapePaint.setColor(Color.GRAY);
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (float x : positions) {
                float px = toPixelX(x);
                canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mShapePaint);
            }
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        for (int i = 0; i < positions.length; i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(positions[i], mXAxis);
            float px = toPixelX(positions[i]);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0) {
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                } else if (i == positions.length - 1) {
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                }
            }
            float offset = dp(mXAxis.getYOffset());
            float textSize = dp(mXAxis.getTextSize());
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, px, mViewPortHandler.contentBottom() + offset + textSize, mTextPaint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, px, mViewPortHandler.contentTop() - offset, mTextPaint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, px, mViewPortHandler.contentTop() + offset + textSize, mTextPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, px, mViewPortHandler.contentBottom() - offset, mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] window, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(dp(0.5f));
        mShapePaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.getLabelPositions()) {
            if (v < window[0] || v > window[1]) {
                continue;
            }
            float py = toPixelY(v, window);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mShapePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getFormattedValue(v, axis);
                float px = leftSide ? mViewPortHandler.contentLeft() - dp(axis.getXOffset())
                        : mViewPortHandler.contentRight() + dp(axis.getXOffset());
                canvas.drawText(label, px, py + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, float[] window) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        mPath.reset();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY(), window);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                mPath.lineTo(x, prevY);
                mPath.lineTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2f;
                mPath.cubicTo(midX, prevY, midX, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // control points follow the slope through the neighbouring points
                Entry before = set.getEntryForIndex(Math.max(0, i - 2));
                Entry after = set.getEntryForIndex(Math.min(count - 1, i + 1));
                float c1x = prevX + (x - toPixelX(before.getX())) * 0.2f;
                float c1y = prevY + (y - toPixelY(before.getY(), window)) * 0.2f;
                float c2x = x - (toPixelX(after.getX()) - prevX) * 0.2f;
                float c2y = y - (toPixelY(after.getY(), window) - prevY) * 0.2f;
                mPath.cubicTo(c1x, c1y, c2x, c2y, x, y);
            } else {
                mPath.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            float base = toPixelY(Math.max(window[0], Math.min(window[1], 0f)), window);
            fill.lineTo(prevX, base);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), base);
            fill.close();
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor(set.getFillColor());
            mShapePaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mShapePaint);
        }
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(dp(set.getLineWidth()));
        mShapePaint.setColor(set.getColor());
        canvas.drawPath(mPath, mShapePaint);
        if (set.isDrawCirclesEnabled()) {
            mShapePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                mShapePaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY(), window), dp(set.getCircleRadius()), mShapePaint);
            }
        }
    }

    private void drawBars(Canvas canvas, IBarDataSet set, float[] window) {
        float half = getBarWidthForDrawing() / 2f;
        float base = toPixelY(Math.max(window[0], Math.min(window[1], 0f)), window);
        mShapePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float l = toPixelX(e.getX() - half);
            float r = toPixelX(e.getX() + half);
            if (mDrawBarShadow) {
                mShapePaint.setColor(Color.rgb(215, 215, 215));
                canvas.drawRect(l, mViewPortHandler.contentTop(), r, mViewPortHandler.contentBottom(), mShapePaint);
            }
            float y = toPixelY(e.getY(), window);
            mShapePaint.setColor(set.getColor(i));
            canvas.drawRect(l, Math.min(y, base), r, Math.max(y, base), mShapePaint);
        }
    }

    private void drawValues(Canvas canvas, IDataSet<?> set, int dataSetIndex, float[] window) {
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        boolean bars = set instanceof IBarDataSet;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY(), window);
            float shift = bars && !mDrawValueAboveBar ? mTextPaint.getTextSize() + dp(4f) : -dp(5f);
            canvas.drawText(formatValue(set, e, dataSetIndex, e.getY()), px, py + shift, mTextPaint);
        }
    }
}
