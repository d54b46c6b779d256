/*
 * Declares how the graph screen is split: the Presenter takes lifecycle and month/year toggle
 * events, and the View exposes the calls for styling the toggle labels, loading bar data,
 * configuring the bar chart's axes and removing series.
 */
package com.selmebex.workhours.android.graph;

import com.github.mikephil.charting.data.BarData;
import com.selmebex.workhours.core.time.model.Period;

public interface GraphContract

{
    interface Presenter
    {
        void onCreate(GraphContract.View view);

        void onMonthClick();

        void onYearClick();

        void onCheckButtonChangeState(boolean monthGraphData);
    }

    interface View
    {
        void setupGraphViewAppearance();

        void setMonthLabelActive();

        void setYearLabelActive();

        void setDataForBarSeries(BarData barData);

        void setupBarAppearance(long minimum, long value, double labelCount, String pattern, Period period);

        void removeBarOrAllSeries();
    }
}
