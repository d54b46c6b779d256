/*
 * Hosts the bar chart of worked hours and its month/year toggle. Clicks go to the injected
 * GraphPresenter, which calls back into the public setters to style the toggles, load BarData,
 * configure the axes and label the month button. Both the axis labels and the tap readout turn a
 * bar's x index into a date by adding that many months to the period start when barCount is 12,
 * and that many days otherwise. The chart field must be set before the presenter draws into it.
 */
package com.selmebex.workhours.android.graph;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.databinding.GraphBinding;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class GraphFragment extends Fragment
{

    @Inject
    GraphPresenter presenter;

    private BarChart chart;

    private GraphBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before onViewCreated, because that method calls into presenter.
        Pracomierz.applicationComponent().inject(this);
        binding = GraphBinding.inflate(getLayoutInflater());

        binding.tvButtonMonth.setOnClickListener(v -> onMonthClick());
        binding.tvButtonYear.setOnClickListener(v -> onYearClick());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before presenter.onCreate, because onCreate draws at once through
        // setDataForBarSeries and setupBarAppearance, which use chart.
        chart = view.findViewById(R.id.graph);
        presenter.subscribe();

        // Starts the first draw, in the mode the presenter restored from preferences.
        presenter.onCreate(this);
    }

    public void onMonthClick() {
        presenter.onMonthClick();
    }

    public void onYearClick() {
        presenter.onYearClick();
    }

    /**
     * This method and setYearLabelActive style the two toggles as opposites: the active one is
     * bold in the primary color and the other is normal in the main text color.
     */
    public void setMonthLabelActive() {
        binding.tvButtonMonth.setTypeface(null, Typeface.BOLD);
        binding.tvButtonMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        binding.tvButtonYear.setTypeface(null, Typeface.NORMAL);
        binding.tvButtonYear.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorMain));
    }

    public void setYearLabelActive() {
        binding.tvButtonMonth.setTypeface(null, Typeface.NORMAL);
        binding.tvButtonMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorMain));

        binding.tvButtonYear.setTypeface(null, Typeface.BOLD);
        binding.tvButtonYear.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    public void setDataForBarSeries(BarData data) {
        chart.setData(data);
        // invalidate makes the chart redraw with the new data straight away.
        chart.invalidate();
    }

    /**
     * barCount only chooses the date step: 12 means month offsets, and any other value (the
     * presenter passes 1 for month mode) means day offsets.
     */
    public void setupBarAppearance(final String pattern, final Period period, final int barCount) {
        setupX(pattern, period, barCount);
        setupY();
        chart.getLegend().setEnabled(false);
        chart.setDrawBorders(true);
        chart.setBorderColor(ContextCompat.getColor(getContext(), R.color.graphGridColors));

        // The chart description serves as a readout for the selected bar. It starts empty and is
        // filled in by the selection listener.
        final Description description = chart.getDescription();
        description.setEnabled(true);
        description.setText("");
        description.setTextSize(10f);

        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            // One formatter per listener, shared by every selection on this chart.
            final DecimalFormat df = new DecimalFormat();

            @Override
            public void onValueSelected(final Entry e, final Highlight h) {
                final LocalDate date = period.fromLocalDate();
                LocalDate labelDate;
                String pattern;

                // In year mode, a bar at x = 3 reads as the period start plus three months, shown
                // as full month name and year. In month mode, x = 3 is three days after the start,
                // shown as dd.MM.yy.
                if (barCount == 12) {
                    labelDate = date.plusMonths((int) e.getX());
                    pattern = "MMMM yyyy";
                } else {
                    labelDate = date.plusDays((int) e.getX());
                    pattern = "dd.MM.yy";
                }

                df.setMaximumFractionDigits(1);
                // A bar with y = 7.26 shows as "7.3", then the short hours label, then the date in
                // parentheses.
                description.setText(String.format("%s %s (%s)", df.format(e.getY()), Pracomierz.labelProvider().getString(R.string.hours_short), labelDate.toString(pattern)));
                description.setTextColor(ContextCompat.getColor(GraphFragment.this.getContext(), R.color.graphColors));
                // Puts the readout 16 units in from the chart's right edge and 36 down from the
                // top.
                final int x = GraphFragment.this.chart.getWidth() - 16;
                description.setPosition(x, 36f);
            }

            @Override
            public void onNothingSelected() {
                // Clears the readout when the selection is removed.
                description.setText("");
            }
        });
    }

    private void setupY() {
        final YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(8f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.graphGridColors));
        leftAxis.setGranularityEnabled(false);
        // A zero minimum keeps every bar measured from the baseline.
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.graphColors));
        leftAxis.setDrawAxisLine(false);

        final YAxis rightAxis = chart.getAxisRight();
        rightAxis.setValueFormatter(getYValueFormatter());
        rightAxis.setEnabled(true);
        // The right axis is enabled but draws no labels, grid or axis line.
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.graphGridColors));
        rightAxis.setDrawAxisLine(false);
    }

    private void setupX(final String pattern, final Period period, final int barCount) {
        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(8f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.graphColors));
        xAxis.setLabelCount(12);
        xAxis.setValueFormatter(getXLabelValueFormatter(pattern, period, barCount));
        xAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.graphGridColors));
    }

    /**
     * Maps an x index to a date label. In month mode with pattern "dd", value 5 gives the day of
     * month five days after the period start.
     */
    private ValueFormatter getXLabelValueFormatter(final String pattern, final Period period,
                                                   final int barCount) {
        return new ValueFormatter()
        {
            @Override
            public String getFormattedValue(final float value) {
                final LocalDate date = period.fromLocalDate();
                return (barCount == 12 ? date.plusMonths((int) value) : date.plusDays((int) value)).toString(pattern);
            }
        };
    }

    private ValueFormatter getYValueFormatter() {
        return new ValueFormatter()
        {
            final DecimalFormat df = new DecimalFormat();

            @Override
            public String getFormattedValue(final float value) {
                // Up to two fraction digits, so 3.456 shows as "3.46".
                df.setMaximumFractionDigits(2);
                return df.format(value);
            }
        };
    }

    /**
     * Despite the field name, the presenter sets this to the month or week label, depending on the
     * employer's time span.
     */
    public void setButtonLabel(String label) {
        binding.tvButtonMonth.setText(label);
    }
}
