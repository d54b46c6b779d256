/*
 * Turns GraphService results into bar chart data for the GraphFragment, in either month or year
 * mode. The mode comes from preferences at construction, and each toggle click saves it back.
 * onCreate stores the fragment and draws right away, and onEvent redraws while the fragment is
 * attached. Each draw reads the current period and employer id, fetches the data, converts it to
 * BarData, and passes it to the view together with the x-axis pattern and date step.
 */
package com.selmebex.workhours.android.graph;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.graph.GraphData;
import com.selmebex.workhours.core.graph.GraphService;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.update.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GraphPresenter extends BasePresenter implements Observer
{
    private final Preferences preferences;

    private final GraphService graphService;

    private final PeriodProvider periodProvider;

    private final Formatter formatter;

    private final EmployerContext employerContext;

    /**
     * Null until onCreate runs. Every drawing path dereferences it, so onCreate must come first.
     */
    private GraphFragment graphView;

    private GraphType type;

    private final EmployersRepository employersRepository;

    @Inject
    public GraphPresenter(final GraphService graphService,
                          final PeriodProvider periodProvider,
                          final Preferences preferences,
                          final Formatter formatter,
                          final EmployerContext employerContext, EmployersRepository employersRepository) {
        this.graphService = graphService;
        this.periodProvider = periodProvider;
        this.preferences = preferences;
        // Enum valueOf throws IllegalArgumentException if the stored string does not match MONTH
        // or YEAR exactly.
        this.type = GraphType.valueOf(preferences.getGraphLastChoice());
        this.formatter = formatter;
        this.employerContext = employerContext;
        this.employersRepository = employersRepository;
    }

    public void onCreate(final GraphFragment graphView) {
        this.graphView = graphView;
        setupData();
    }

    /**
     * Redraws first, then saves the choice, so a failed draw leaves the old preference in place.
     */
    public void onMonthClick() {
        type = GraphType.MONTH;
        setMonthData();
        preferences.setGraphLastChoice(type.toString());
    }

    public void onYearClick() {
        type = GraphType.YEAR;
        setYearData();
        preferences.setGraphLastChoice(type.toString());
    }

    private void setMonthData() {
        graphView.setMonthLabelActive();

        final Period period = periodProvider.provide();
        final GraphData data = graphService.monthData(employerContext.getEmployerId(), period);
        final BarData barData = adaptData(data);

        graphView.setDataForBarSeries(barData);
        // A barCount of 1 makes the fragment treat x values as day offsets from the month period's
        // start.
        graphView.setupBarAppearance("dd", period, 1);
    }

    private void setYearData() {
        graphView.setYearLabelActive();

        final Period period = periodProvider.provideYear();
        final GraphData data = graphService.yearData(employerContext.getEmployerId(), period);
        final BarData barData = adaptData(data);

        graphView.setDataForBarSeries(barData);
        // A barCount of 12 makes the fragment treat x values as month offsets from the year
        // period's start.
        graphView.setupBarAppearance("MM", period, 12);
    }

    @Override
    public void onEvent() {
        // Skips update events that arrive while the fragment is detached, when its context and
        // views are not available.
        if (graphView.isAdded()) {
            setupData();
        }
    }

    private void setupData() {
        if (type == GraphType.MONTH) {
            setMonthData();
        } else {
            setYearData();
        }
        // The button label is refreshed on every draw, so it follows a change of employer.
        graphView.setButtonLabel(resolveButtonName());

    }

    private String resolveButtonName()
    {
        Employer employer = employersRepository.findById(employerContext.getEmployerId().getId());
        // An employer whose time span is MONTH gets the month label, and every other span gets the
        // week label.
        return Period.TimeSpan.MONTH.equals(employer.getTimeSpan())? Pracomierz.labelProvider().getString(R.string.month): Pracomierz.labelProvider().getString(R.string.week);
    }

    private BarData adaptData(final GraphData data) {
        final List<BarEntry> entries = new ArrayList<>();

        // Each map key becomes a bar's x index and its value the bar height. For example, an entry
        // of 4 to 6.5 puts a 6.5-high bar at x = 4.
        for (Map.Entry<Long, Double> entry : data.getData().entrySet()) {
            entries.add(new BarEntry(entry.getKey(), entry.getValue().floatValue()));
        }

        final BarDataSet dataSet = new BarDataSet(entries, Pracomierz.labelProvider().getString(R.string.hours));
        dataSet.setColors(ContextCompat.getColor(graphView.getContext(), R.color.graphColors));
        final BarData barData = new BarData(dataSet);
        barData.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value) {
                // Zero-height bars get an empty label rather than "0.0".
                if (value == 0) {
                    return "";
                }

                return formatter.format(value, "0.0");
            }
        });

        // Value labels are turned off, so the formatter above takes effect only if drawing is
        // turned back on.
        barData.setDrawValues(false);
        barData.setValueTextColor(ContextCompat.getColor(graphView.getContext(), R.color.graphColors));

        return barData;
    }
}
