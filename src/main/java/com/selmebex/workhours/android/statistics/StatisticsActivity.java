/*
 * A Fragment screen that displays work-time and salary statistics; it computes nothing and only
 * writes into its binding the strings and projections handed in by presenters. In onViewCreated it
 * gets a StatisticsPresenter by injection and calls onCreate(this). That presenter, and the time
 * and salary detail presenters it passes this view to, then fill the set* columns, switch the
 * real-time and subtracted columns on or off, and rebuild the dynamic container with addStatistic
 * and addHourChart. The binding and context fields are set in onCreateView, so every other method
 * needs onCreateView to have run first.
 */
package com.selmebex.workhours.android.statistics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.statistics.piecharthours.CardPieChartHours;
import com.selmebex.workhours.core.time.model.TimeProjection;
import com.selmebex.workhours.databinding.ActivityStatisticsBinding;

import javax.inject.Inject;

public class StatisticsActivity extends Fragment {

    /**
     * Set in onCreateView; stays null until then, and every setter reads it.
     */
    private ActivityStatisticsBinding binding;

    /**
     * The inflater's context, used to build the StatisticView and CardPieChartHours children added
     * at run time.
     */
    private Context context;
    /**
     * The field is package-private so that StatisticsActivity_MembersInjector, in the same
     * package, can assign it directly.
     */
    @Inject
    StatisticsPresenter statisticsPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = inflater.getContext();
        // The binding is inflated without the container, and its root is returned for the Fragment
        // to attach.
        binding = ActivityStatisticsBinding.inflate(getLayoutInflater());
        Pracomierz.applicationComponent().inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Pracomierz.applicationComponent().inject(this);
        // The presenter stores this view and renders at once, so this runs only after onCreateView
        // has produced the binding.
        statisticsPresenter.onCreate(this);
    }

    /**
     * Fills the base time texts of the timeStats section. The three leave fields are the same
     * views that setRealTime writes, so whichever of the two runs last decides the leave text.
     */
    public void setSubtractedTime(String allTime,
                         String dayTime,
                         String nightTime,
                         String dayOverTime,
                         String nightOverTime,
                         String weekendDayTime,
                         String weekendNightTime,
                         String weekendDayOverTime,
                         String weekendNightOverTime,
                         String allWeekTimeTime,
                         String allWeekendTime,
                         String allLeaveTime,
                         String paidLeave,
                         String healthLeave
    ) {
        binding.timeStats.tvDayTime.setText(dayTime);
        binding.timeStats.tvNightTime.setText(nightTime);
        binding.timeStats.tvDayOverTime.setText(dayOverTime);
        binding.timeStats.tvNightOverTime.setText(nightOverTime);
        binding.timeStats.tvWeekendDayTime.setText(weekendDayTime);
        binding.timeStats.tvWeekendNightTime.setText(weekendNightTime);
        binding.timeStats.tvWeekendDayOverTime.setText(weekendDayOverTime);
        binding.timeStats.tvWeekendNightOverTime.setText(weekendNightOverTime);
        binding.timeStats.tvAllWeekTimeTime.setText(allWeekTimeTime);
        binding.timeStats.tvAllWeekendTime.setText(allWeekendTime);
        binding.timeStats.tvPaidLeaveTime.setText(paidLeave);
        binding.timeStats.tvHealthLeaveTime.setText(healthLeave);
        binding.timeStats.tvAllLeaveTime.setText(allLeaveTime);
    }

    /**
     * Fills the real-time texts beside the base times; this shares the paid, health and total
     * leave views with setSubtractedTime.
     */
    public void setRealTime(String dayRealTime,
                     String nightRealTime,
                     String dayOverRealTime,
                     String nightOverRealTime,
                     String weekendDayRealTime,
                     String weekendNightRealTime,
                     String weekendDayOverRealTime,
                     String weekendnightOverRealTime,
                     String allWeekRealTime,
                     String allWeekendRealTime,
                     String totalLeaveTime,
                     String paidLeaveTime,
                     String healthLeaveTime
    ) {
        binding.timeStats.tvDayRealTime.setText(dayRealTime);
        binding.timeStats.tvNightRealTime.setText(nightRealTime);
        binding.timeStats.tvDayOverRealTime.setText(dayOverRealTime);
        binding.timeStats.tvNightOverRealTime.setText(nightOverRealTime);
        binding.timeStats.tvWeekendDayRealTime.setText(weekendDayRealTime);
        binding.timeStats.tvWeekendNightRealTime.setText(weekendNightRealTime);
        binding.timeStats.tvWeekendDayOverRealTime.setText(weekendDayOverRealTime);
        binding.timeStats.tvWeekendNightOverRealTime.setText(weekendnightOverRealTime);
        binding.timeStats.tvAllWeekRealTime.setText(allWeekRealTime);
        binding.timeStats.tvAllWeekendRealTime.setText(allWeekendRealTime);
        binding.timeStats.tvPaidLeaveTime.setText(paidLeaveTime);
        binding.timeStats.tvHealthLeaveTime.setText(healthLeaveTime);
        binding.timeStats.tvAllLeaveTime.setText(totalLeaveTime);
    }

    /**
     * GONE rather than INVISIBLE lets the hidden real-time texts and the legend take no space. The
     * leave texts are not touched and stay visible either way.
     */
    public void setRealTimeLabelsVisibility(boolean isVisible) {
        binding.timeStats.tvDayRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvNightRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvDayOverRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvNightOverRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvWeekendDayRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvWeekendNightRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvWeekendDayOverRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvWeekendNightOverRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvAllWeekRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.timeStats.tvAllWeekendRealTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.llLegend.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the base salary column of salaryStats. The whole-more, additional and advanced texts
     * are the same views written by setSalarySubtractedDetails, so the later call wins for those
     * three.
     */
    public void setSalaryDetails(final String wholeSalary,
                          final String wholeWeekSalary,
                          final String wholeWeekendSalary,
                          final String daySalary,
                          final String nightSalary,
                          final String weekendDaySalary,
                          final String weekendNightSalary,
                          final String dayOverTimeSalary,
                          final String nightOverTimeSalary,
                          final String weekendDayOverTimeSalary,
                          final String weekendNightOverTimeSalary,
                          final String wholeMoreSalary,
                          final String additionalSalary,
                          final String advancedSalary
    ) {
        binding.salaryStats.tvWholeWeekSalary.setText(wholeWeekSalary);
        binding.salaryStats.tvWholeWeekendSalary.setText(wholeWeekendSalary);
        binding.salaryStats.tvDaySalary.setText(daySalary);
        binding.salaryStats.tvNightSalary.setText(nightSalary);
        binding.salaryStats.tvDayWeekendSalary.setText(weekendDaySalary);
        binding.salaryStats.tvNightWeekendSalary.setText(weekendNightSalary);
        binding.salaryStats.tvDayOverSalary.setText(dayOverTimeSalary);
        binding.salaryStats.tvNightOverSalary.setText(nightOverTimeSalary);
        binding.salaryStats.tvDayWeekendOverSalary.setText(weekendDayOverTimeSalary);
        binding.salaryStats.tvNightWeekendOverSalary.setText(weekendNightOverTimeSalary);
        binding.salaryStats.tvWholeMoreSalary.setText(wholeMoreSalary);
        binding.salaryStats.tvAdditionalSalary.setText(additionalSalary);
        binding.salaryStats.tvAdvancedSalary.setText(advancedSalary);
    }

    /**
     * Fills the subtracted salary column, which sits next to the base salary column and is
     * switched by setSubtractedSalaryVisibility.
     */
    public void setSalarySubtractedDetails(final String wholeSalary,
                                    final String wholeWeekSalary,
                                    final String wholeWeekendSalary,
                                    final String daySalary,
                                    final String nightSalary,
                                    final String weekendDaySalary,
                                    final String weekendNightSalary,
                                    final String dayOverTimeSalary,
                                    final String nightOverTimeSalary,
                                    final String weekendDayOverTimeSalary,
                                    final String weekendNightOverTimeSalary,
                                    final String wholeMoreSalary,
                                    final String additionalSalary,
                                    final String advancedSalary
                           ) {
        binding.salaryStats.tvWholeWeekSubtractSalary.setText(wholeWeekSalary);
        binding.salaryStats.tvWholeWeekendSubtractSalary.setText(wholeWeekendSalary);
        binding.salaryStats.tvDaySubtractSalary.setText(daySalary);
        binding.salaryStats.tvNightSubtractSalary.setText(nightSalary);
        binding.salaryStats.tvDayWeekendSubtractSalary.setText(weekendDaySalary);
        binding.salaryStats.tvNightWeekendSubtractSalary.setText(weekendNightSalary);
        binding.salaryStats.tvDayOverSubtractSalary.setText(dayOverTimeSalary);
        binding.salaryStats.tvNightOverSubtractSalary.setText(nightOverTimeSalary);
        binding.salaryStats.tvDayWeekendOverSubtractSalary.setText(weekendDayOverTimeSalary);
        binding.salaryStats.tvNightWeekendOverSubtractSalary.setText(weekendNightOverTimeSalary);
        binding.salaryStats.tvWholeMoreSalary.setText(wholeMoreSalary);
        binding.salaryStats.tvAdditionalSalary.setText(additionalSalary);
        binding.salaryStats.tvAdvancedSalary.setText(advancedSalary);
    }

    /**
     * Switches only the ten subtracted salary texts; the rows shared with setSalaryDetails stay
     * visible.
     */
    public void setSubtractedSalaryVisibility(boolean isVisible) {
        binding.salaryStats.tvWholeWeekSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvWholeWeekendSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvDaySubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvNightSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvDayWeekendSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvNightWeekendSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvDayOverSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvNightOverSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvDayWeekendOverSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.salaryStats.tvNightWeekendOverSubtractSalary.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the total, paid and health leave texts in the salary section.
     */
    public void setLeaveLabels(String totalString, String paidString, String healthString) {
        binding.salaryStats.tvWholeLeave.setText(totalString);
        binding.salaryStats.tvLeavePaid.setText(paidString);
        binding.salaryStats.tvLeaveHelth.setText(healthString);
    }

    /**
     * Each call adds a new StatisticView at the end of the container, so rows build up until
     * clearStatsContainer runs; a withoutLayer of true removes that row's background.
     */
    void addStatistic(String title, String value, boolean withoutLayer) {
        StatisticView statistic = new StatisticView(context);
        statistic.setData(title,value);
        statistic.deleteBackground(withoutLayer);
        binding.llDynamicStats.addView(statistic);
    }

    /**
     * Shows norm, overtime and leave as shares of worked time, where worked time is duration plus
     * leave. For example, duration 80 and leave 20 give 100, and norm 60 and over 20 then give
     * shares 0.6, 0.2 and 0.2.
     */
    void addHourChart(TimeProjection timeProjection) {
        long workedTime = timeProjection.duration() + timeProjection.leaveDuration();
        long normTime = timeProjection.getNormDuration();
        long overTime = timeProjection.getOverDuration();
        long leaveTime = timeProjection.leaveDuration();
        CardPieChartHours statistic = new CardPieChartHours(context);
        // When worked time is 0 or less, setData is skipped so no division by zero happens, and
        // the chart is added without data. The float cast keeps the shares from being truncated by
        // integer division, which would turn 60/100 into 0.
        if (workedTime > 0) {
            statistic.setData(
                    new Pair<>(Pracomierz.labelProvider().getString(R.string.norm), normTime / (float) workedTime),
                    new Pair<>(Pracomierz.labelProvider().getString(R.string.overhours), overTime / (float) workedTime),
                    new Pair<>(Pracomierz.labelProvider().getString(R.string.leaves), leaveTime / (float) workedTime));
        }
        // The chart goes after any rows already in the container.
        binding.llDynamicStats.addView(statistic);
    }

    /**
     * Empties the dynamic container so that a new render does not repeat the earlier rows.
     */
    void clearStatsContainer() {
        binding.llDynamicStats.removeAllViews();
    }
}
