// Stand-in for MPAndroidChart's Highlight (the library is not served): a selected value; the app only passes it on.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
