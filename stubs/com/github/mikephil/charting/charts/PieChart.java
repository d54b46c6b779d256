// Stand-in for MPAndroidChart's PieChart (the library is not served): draws each entry as a plain slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole;
    private int holeColor;
    private int transparentCircleColor;
    private int transparentCircleAlpha;
    private float holeRadius;
    private float transparentCircleRadius;
    private boolean drawCenterText;
    private float rotationAngle;
    private int entryLabelColor;
    private boolean drawEntryLabels;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** No animation here: the chart is drawn at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /**
     * Only the rotation angle and the hole's flag, color and radius are used; labels, percent
     * values, center text and the transparent circle, which the library draws, are not. Slices
     * sweep by share of the total, e.g. 3 and 1 give 270 and 90 degrees.
     */
    @Override
    protected void drawData(Canvas canvas, PieData data) {
        float total = 0;
        for (PieDataSet set : data.getDataSets()) {
            for (PieEntry e : set.getEntries()) total += e.getY();
        }
        if (total <= 0) return;
        float size = Math.min(getWidth(), getHeight());
        float angle = rotationAngle;
        for (PieDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                float sweep = 360f * set.getEntries().get(i).getY() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(0, 0, size, size, angle, sweep, true, paint);
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(size / 2, size / 2, size / 2 * holeRadius / 100f, paint);
        }
    }
}
