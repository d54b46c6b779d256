// Stand-in for MPAndroidChart's chart base (the library is not served): a plain View that keeps its data and settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private OnChartValueSelectedListener listener;
    private Highlight[] highlights;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * Only stored: this view handles no touches, so the listener is never called, whereas the
     * library calls it when a value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /**
     * Kept but not drawn, unlike the library, which marks highlighted values.
     */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
        } else {
            drawData(canvas, data);
        }
    }

    protected abstract void drawData(Canvas canvas, T data);
}
