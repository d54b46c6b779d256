// Stand-in for MPAndroidChart's Description (the library is not served): the chart's text and where it goes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {
    private String text = "";
    private MPPointF position;

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(float x, float y) {
        position = new MPPointF(x, y);
    }
}
