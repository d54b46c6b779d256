/*
 * Shows a card with a donut pie chart that splits hours into three slices: norm, over, and
 * vacation plus sickness. Every constructor funnels into init, which inflates the card layout into
 * this view, keeps the chart from the binding and sets the chart's look once. The owner then calls
 * setData to build the three entries, give them percent formatting and theme colours, and redraw.
 * Until setData first runs, the chart shows the localised no-hours text instead of slices.
 */
package com.selmebex.workhours.android.statistics.piecharthours;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.databinding.CardPiechartHoursBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardPieChartHours extends ConstraintLayout {


    /**
     * Kept from init so that setData and chartColors can resolve theme colours after construction.
     */
    private Context context;

    private CardPiechartHoursBinding binding;

    /**
     * Taken from the inflated binding in init, which every constructor calls, so it is set before
     * setData can be called.
     */
    private PieChart chart;

    public CardPieChartHours(Context context) {
        super(context);
        init(context);

    }


    public CardPieChartHours(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardPieChartHours(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CardPieChartHours(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing this view as parent with attach set to true adds the inflated card layout as a
        // child of this ConstraintLayout.
        binding = CardPiechartHoursBinding.inflate(LayoutInflater.from(context), this, true);
        chart = binding.pcHours;


        // Percent mode draws each slice as its share of the sum. For example, 120, 20 and 16 hours
        // sum to 156, so the norm slice reads about 76.9; the PercentFormatter set in setData adds
        // the sign.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(ContextCompat.getColor(context, R.color.primaryBackground));

        chart.setTransparentCircleColor(ContextCompat.getColor(context, R.color.primaryBackground));
        // An alpha of 110 out of 255 keeps the ring between the hole edge, at 58 percent of the
        // radius, and the transparent circle, at 61 percent, semi-opaque over the slices.
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);


        chart.animateY(1400, Easing.EaseInOutQuad);

        setupLegend(context, chart.getLegend());
        chart.getLegend().setEnabled(true);
        chart.setEntryLabelColor(ContextCompat.getColor(context, R.color.primaryBackground));

        // Slice names are not drawn on the slices themselves, so they appear only in the legend,
        // which setupLegend places under the chart.
        chart.setDrawEntryLabels(false);
        // The chart shows this text while it has no data, that is, until the first setData call.
        chart.setNoDataText(Pracomierz.labelProvider().getString(R.string.hours_lack));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.textColorOnBackground));
    }

    /**
     * Lays the legend out as one horizontal row, anchored bottom-left and outside the chart area,
     * and uses the same text colour as the no-data message.
     */
    private static  void setupLegend(Context context, Legend l){
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(4f);
        l.setTextColor(ContextCompat.getColor(context, R.color.textColorOnBackground));
    }

    /**
     * Each pair's second value must be non-null, because the cast unboxes it; each first value
     * becomes a slice label shown in the legend. Each call replaces any data set before.
     */
    public void setData(Pair<String, Float> normHours, Pair<String, Float> overHours, Pair<String, Float> vacationAndSickness) {

        List<PieEntry> charData = new ArrayList<>();

        PieEntry norm = new PieEntry((float)normHours.second, normHours.first);
        PieEntry over = new PieEntry((float)overHours.second, overHours.first);
        PieEntry vacations = new PieEntry((float)vacationAndSickness.second, vacationAndSickness.first);

        charData.add(norm);
        charData.add(over);
        charData.add(vacations);

        // The data set has no label, so the legend lists only the three entry labels.
        PieDataSet dataSet = new PieDataSet(charData, null);
        dataSet.setValueFormatter(new PercentFormatter(chart));
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(2f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // Colours are applied by index, so the order in chartColors must match the add order
        // above: norm, over, leaves.
        dataSet.setColors(chartColors());
        // This later call overrides the shift of 5 set above, so a tapped slice does not move
        // outward.
        dataSet.setSelectionShift(0f);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.textColorOnPrimary));

        chart.setData(data);

        // Clears any slice selection left over from the previous data before the redraw.
        chart.highlightValues(null);


        // Redraws with the new data; setData does not restart the 1400 ms animation that init
        // started.
        chart.invalidate();
    }

    private List<Integer> chartColors(){
        return  Arrays.asList(ContextCompat.getColor(context, R.color.colorPieChartNorm),
                ContextCompat.getColor(context, R.color.colorPieChartOver),
                ContextCompat.getColor(context, R.color.colorPieChartLeaves));
    }

}
