// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of every chart view: holds the data, the x axis, legend and description, and draws the
 * no-data text, the legend and the description around what the subclass draws in drawChart.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private int mLastAnimationMillis;

    private final DecimalFormat mDefaultValueFormat =
            new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the given data. Any ChartData is taken so that ChartData-typed variables can be passed;
     * the chart's own data class (LineData for LineChart, ...) is what getData() then returns.
     */
    @SuppressWarnings("unchecked")
    public void setData(ChartData<?> data) {
        mData = (T) data;
        notifyDataSetChanged();
        invalidate();
    }

    /** The data last set, or null. */
    public T getData() {
        return mData;
    }

    /** Drops the data and redraws (the no-data text shows). */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Removes all data sets from the data and redraws. */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        invalidate();
    }

    /** True when there is no data or the data has no entries. */
    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes the axis ranges from the current data. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
    }

    /** Hook for subclasses: work out the axis ranges from mData. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    /** The chart is drawn at once; the duration is kept only as the last one asked for. */
    public void animateX(int durationMillis) {
        mLastAnimationMillis = durationMillis;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animateX(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mLastAnimationMillis = Math.max(durationMillisX, durationMillisY);
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Friction of a fling, kept in [0, 0.999]. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra room (in dp) left around the chart on each side. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        calcMinMax();
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float legendHeight = legendHeight();
        float top = dp(mExtraTop);
        float bottom = dp(mExtraBottom);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += legendHeight;
            }
        }
        mViewPortHandler.restrainViewPort(dp(mExtraLeft), top, dp(mExtraRight), bottom);
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    /** Draws the axes and the data inside mViewPortHandler's content rect. */
    protected abstract void drawChart(Canvas canvas);

    /** The text drawn for an entry's value: the set's formatter, else one decimal. */
    protected String formatValue(IDataSet<?> set, Entry entry, int dataSetIndex, float value) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler);
        }
        return mDefaultValueFormat.format(value);
    }

    /** Label and colour of each legend row: one per data set (PieChart: one per slice). */
    protected List<Object[]> legendEntries() {
        List<Object[]> rows = new ArrayList<Object[]>();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            rows.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return rows;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled()) {
            return 0f;
        }
        float line = dp(mLegend.getTextSize()) + dp(mLegend.getYEntrySpace()) + dp(2f);
        int rows = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? legendEntries().size() : 1;
        return rows * line + dp(mLegend.getYOffset()) * 2f;
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Object[]> rows = legendEntries();
        float textSize = dp(mLegend.getTextSize());
        float box = textSize * 0.8f;
        float gap = dp(mLegend.getXEntrySpace());
        float line = textSize + dp(mLegend.getYEntrySpace()) + dp(2f);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mLegend.getTextColor());

        float width = 0f;
        for (Object[] row : rows) {
            float w = box + dp(3f) + mTextPaint.measureText(String.valueOf(row[0]));
            width = vertical ? Math.max(width, w) : width + w + gap;
        }
        float height = legendHeight();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - width) / 2f;
                break;
            case RIGHT:
                x = getWidth() - width - dp(mLegend.getXOffset());
                break;
            default:
                x = dp(mLegend.getXOffset());
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = dp(mLegend.getYOffset()) + textSize;
                break;
            case CENTER:
                y = (getHeight() - height) / 2f + textSize;
                break;
            default:
                y = getHeight() - height + dp(mLegend.getYOffset()) + textSize;
                break;
        }
        float startX = x;
        for (Object[] row : rows) {
            String label = String.valueOf(row[0]);
            float w = box + dp(3f) + mTextPaint.measureText(label);
            if (!vertical && mLegend.isWordWrapEnabled() && x + w > getWidth() && x > startX) {
                x = startX;
                y += line;
            }
            mShapePaint.setStyle(Paint.Style.FILL);
            mShapePaint.setColor((Integer) row[1]);
            canvas.drawRect(x, y - box, x + box, y, mShapePaint);
            canvas.drawText(label, x + box + dp(3f), y, mTextPaint);
            if (vertical) {
                y += line;
            } else {
                x += w + gap;
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()), mTextPaint);
    }
}
