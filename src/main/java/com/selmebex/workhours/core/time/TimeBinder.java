/*
 * Turns worked and leave periods into typed SegmentedPeriods. Each bind call collects its inputs
 * into a new TimeSheetBuilder. Leave days become leave segments. Worked time is split by
 * byNormDivider into normal and over time; over time is then split into stages. Every piece is
 * then cut by part of the week and by night, and typed from those labels. When a call ends under
 * the daily norm, an extra builder holds the missing time right after the last input. bundle
 * reports all segments, and also the same segments after Subtractor trades over time for those
 * fills. Call order matters, since each norm split sees the normal time of every earlier builder.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.time.model.BindingContext;
import com.selmebex.workhours.core.time.model.BindingInput;
import com.selmebex.workhours.core.time.model.FirstStageDuration;
import com.selmebex.workhours.core.time.model.NightHours;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.SegmentedPeriod;
import com.selmebex.workhours.core.time.model.TimeSheetBundle;

import java.util.ArrayList;
import java.util.List;

public class TimeBinder {

    private final ByTimeOfTheDayDivider timeOfTheDayDivider;
    private final ByPartOfTheWeekDivider byPartOfTheWeekDivider;
    private final ByStgesDivider byStgesDivider;
    private final Norm norm;
    private final DayOffRecognizer dayOffRecognizer;
    private final ByNormDivider byNormDivider;
    private final BindingContext bindingContext;
    private final LeaveRecognizer leaveRecognizer;
    /**
     * Unboxed in bind, so it must not be null whenever a call has a non-leave last input.
     */
    private final Boolean isWeekendsAndHolidaysAsOverhours;
    /**
     * One builder per bind call, in call order; divideByNorm sums their normal time.
     */
    private final List<TimeSheetBuilder> timeSheetBuilders;
    /**
     * Under-norm fill builders, one for each bind call that ended short of the norm.
     */
    private final List<TimeSheetBuilder> underTimeSheetBuilders;

    /**
     * The week, night and stage dividers are built here from the given rules, while the norm
     * divider is supplied ready-made.
     */
    public TimeBinder(BindingContext bindingContext, Norm norm, NightHours nightHours, ByNormDivider byNormDivider, DayOffRecognizer dayOffRecognizer, LeaveRecognizer leaveRecognizer, FirstStageDuration firstStageDuration, Boolean isWeekendsAndHolidaysAsOverhours) {
        this.bindingContext = bindingContext;
        this.timeOfTheDayDivider = new ByTimeOfTheDayDivider(nightHours);
        this.byPartOfTheWeekDivider = new ByPartOfTheWeekDivider(dayOffRecognizer);
        this.byStgesDivider = new ByStgesDivider(firstStageDuration);
        this.norm = norm;
        this.dayOffRecognizer = dayOffRecognizer;
        this.byNormDivider = byNormDivider;
        this.leaveRecognizer = leaveRecognizer;
        this.isWeekendsAndHolidaysAsOverhours = isWeekendsAndHolidaysAsOverhours;
        timeSheetBuilders = new ArrayList<>();
        underTimeSheetBuilders = new ArrayList<>();
    }

    /**
     * Rebuilt from all builders on every call, so it reflects every bind made so far; the first
     * list is raw, the second has over time traded for the fills.
     */
    public TimeSheetBundle bundle() {
        List<SegmentedPeriod> segmentedPeriodItems = getPeriodItems(timeSheetBuilders);
        List<SegmentedPeriod> subtractedSegments = Subtractor.subtract(segmentedPeriodItems, getPeriodItems(underTimeSheetBuilders));
        return new TimeSheetBundle(segmentedPeriodItems, subtractedSegments);
    }

    /**
     * Each call stands for one group of inputs with its own builder; with no inputs it just adds
     * an empty builder.
     */
    public void bind(BindingInput... bindingInputs) {
        TimeSheetBuilder builder = new TimeSheetBuilder();
        // Registered before binding, so the totals computed in divideByNorm already include this
        // builder's earlier segments.
        timeSheetBuilders.add(builder);
        for (BindingInput input : bindingInputs) {
            binding(input, builder);
        }
        if (bindingInputs.length > 0) {
            BindingInput lastInput = bindingInputs[bindingInputs.length - 1];
            // Only the last input decides whether a fill is made; if it is a leave, no fill is
            // added.
            if (lastInput.isNotALeave()) {
                // Any over time blocks the fill. For example, with an 8h norm and 6h bound and no
                // over time, a 2h fill is made.
                boolean isUnderNorm = builder.duration() < norm.getDuration() && builder.overDuration() == 0L;
                // False only when weekends count as over hours and the last input starts on a day
                // off.
                boolean isNotWeekendAndNormIsOn = !(isWeekendsAndHolidaysAsOverhours && dayOffRecognizer.isDayOff(lastInput.getPeriod().from()));
                if (isUnderNorm && isNotWeekendAndNormIsOn) {
                        TimeSheetBuilder underTimeSheetBuilder = bindUnder(lastInput, builder);
                        underTimeSheetBuilders.add(underTimeSheetBuilder);
                }
            }
        }
    }

    private void binding(BindingInput bindingInput, TimeSheetBuilder builder) {
        Period period = bindingInput.getPeriod();
        // The leave check uses only the period's start, so a period crossing midnight is classed
        // by its first day.
        LeaveRecognizer.LeaveData leaveData = leaveRecognizer.leaveDataByTime(period.from());
        if (leaveData.isLeaveDay()) {
            appendLeave(bindingInput, period, leaveData, builder);
        } else {
            divideByNorm(bindingInput, period, builder);
        }
    }

    private void divideByNorm(BindingInput bindingInput, Period period, TimeSheetBuilder builder) {
        // Normal time only, since over-time segments are subtracted; leave segments count as
        // normal time here.
        long totalDuration = timeSheetBuilders.stream().mapToLong(item -> item.duration() - item.overDuration()).sum();
        long currentDuration = builder.duration();
        ByNormDivider.PeriodsByNorm periodsByNorm = byNormDivider.divide(period, currentDuration, totalDuration, bindingContext);
        if (periodsByNorm.getNormPeriod() != null) {
            divideByWeekAndAppend(periodsByNorm.getNormPeriod(), bindingInput, builder);
        }
        if (periodsByNorm.getOverPeriod() != null) {
            // The builder is passed so the stage split can see the over time already appended for
            // this call.
            ByStgesDivider.PeriodsByStage periodsByStage = byStgesDivider.divideByDoubleStage(periodsByNorm.getOverPeriod(), builder);
            divideByWeekAndAppendOver(bindingInput, periodsByStage, builder);
        }
    }

    private void divideByWeekAndAppend(Period period, BindingInput bindingInput, TimeSheetBuilder builder) {
        ByPartOfTheWeekDivider.PeriodsByWeek periodsByWeek = byPartOfTheWeekDivider.divideByWeek(period);
        divideByNightAndAppend(periodsByWeek, builder, bindingInput, SegmentedPeriod.NormPeriod.NORM);
    }

    private void divideByWeekAndAppendOver(BindingInput bindingInput, ByStgesDivider.PeriodsByStage periodsByStage, TimeSheetBuilder builder) {
        if (periodsByStage.getFirstStage() != null) {
            ByPartOfTheWeekDivider.PeriodsByWeek periodsByWeek = byPartOfTheWeekDivider.divideByWeek(periodsByStage.getFirstStage());
            divideByNightAndAppend(periodsByWeek, builder, bindingInput, SegmentedPeriod.NormPeriod.OVER_NORM);
        }
        if (periodsByStage.getSecondStage() != null) {
            ByPartOfTheWeekDivider.PeriodsByWeek periodsByWeek = byPartOfTheWeekDivider.divideByWeek(periodsByStage.getSecondStage());
            divideByNightAndAppend(periodsByWeek, builder, bindingInput, SegmentedPeriod.NormPeriod.OVER_NORM_SECOND);
        }
    }

    /**
     * Both the part before and the part after the weekend are labelled WEEK; only the middle part
     * is WEEKEND.
     */
    private void divideByNightAndAppend(ByPartOfTheWeekDivider.PeriodsByWeek periodsByWeek, TimeSheetBuilder builder, BindingInput bindingInput, SegmentedPeriod.NormPeriod normPeriod) {
        if (periodsByWeek.getBeforeWeekend() != null) {
            ByTimeOfTheDayDivider.PeriodsByTimeOfTheDay periodsByTimeOfTheDay = timeOfTheDayDivider.divideByNight(periodsByWeek.getBeforeWeekend());
            appendToBuilder(periodsByTimeOfTheDay, builder, bindingInput, normPeriod, SegmentedPeriod.WeekPeriod.WEEK);
        }
        if (periodsByWeek.getDuringWeekend() != null) {
            ByTimeOfTheDayDivider.PeriodsByTimeOfTheDay periodsByTimeOfTheDay = timeOfTheDayDivider.divideByNight(periodsByWeek.getDuringWeekend());
            appendToBuilder(periodsByTimeOfTheDay, builder, bindingInput, normPeriod, SegmentedPeriod.WeekPeriod.WEEKEND);
        }
        if (periodsByWeek.getAfterWeekend() != null) {
            ByTimeOfTheDayDivider.PeriodsByTimeOfTheDay periodsByTimeOfTheDay = timeOfTheDayDivider.divideByNight(periodsByWeek.getAfterWeekend());
            appendToBuilder(periodsByTimeOfTheDay, builder, bindingInput, normPeriod, SegmentedPeriod.WeekPeriod.WEEK);
        }
    }

    private void appendToBuilder(ByTimeOfTheDayDivider.PeriodsByTimeOfTheDay periodsByTimeOfTheDay, TimeSheetBuilder builder, BindingInput bindingInput, SegmentedPeriod.NormPeriod normPeriod, SegmentedPeriod.WeekPeriod weekPeriod) {
        if (periodsByTimeOfTheDay.getBeforeNight() != null) {
            SegmentedPeriod segment = createBindItemFromLog(periodsByTimeOfTheDay.getBeforeNight(), bindingInput.getLog(), normPeriod, weekPeriod, SegmentedPeriod.DayPeriod.DAY);
            builder.append(segment);
        }
        if (periodsByTimeOfTheDay.getDuringNight() != null) {
            SegmentedPeriod segment = createBindItemFromLog(periodsByTimeOfTheDay.getDuringNight(), bindingInput.getLog(), normPeriod, weekPeriod, SegmentedPeriod.DayPeriod.NIGHT);
            builder.append(segment);
        }
        if (periodsByTimeOfTheDay.getAfterNight() != null) {
            SegmentedPeriod segment = createBindItemFromLog(periodsByTimeOfTheDay.getAfterNight(), bindingInput.getLog(), normPeriod, weekPeriod, SegmentedPeriod.DayPeriod.DAY);
            builder.append(segment);
        }
    }

    private void appendLeave(BindingInput bindingInput, Period period, LeaveRecognizer.LeaveData leaveData, TimeSheetBuilder builder) {
        // Five leave kinds share the LEAVE_PAID type; a kind that matches none of the branches
        // appends nothing for that input.
        if (leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.PAID ||
                leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.BLOOD ||
                leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.CARING ||
                leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.DEMAND ||
                leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.INCIDENTAL) {
            SegmentedPeriod segment = createBindItemFromLeave(SegmentedPeriod.Type.LEAVE_PAID, period, bindingInput.getLeave());
            builder.append(segment);
        } else if (leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.NOT_PAID) {
            SegmentedPeriod segment = createBindItemFromLeave(SegmentedPeriod.Type.LEAVE_NOT_PAID, period, bindingInput.getLeave());
            builder.append(segment);
        } else if (leaveData.getType() == LeaveRecognizer.LeaveData.LeaveType.HEALTH) {
            SegmentedPeriod segment = createBindItemFromLeave(SegmentedPeriod.Type.LEAVE_HEALTH, period, bindingInput.getLeave());
            builder.append(segment);
        }
    }

    /**
     * Fills the gap to the norm starting where the last input ends, all as NORM type. It skips the
     * norm and stage dividers but still splits by week and night. The fill carries the last
     * input's log.
     */
    private TimeSheetBuilder bindUnder(BindingInput bindingInput, TimeSheetBuilder builder) {
        TimeSheetBuilder subTimeSheetBuilder = new TimeSheetBuilder();
        Period inputPeriod = bindingInput.getPeriod();
        long currentDuration = builder.duration();
        long normDuration = norm.getDuration();
        long start = inputPeriod.to();
        // Example: norm 8h and 6h already in the builder give a 2h fill; bind only calls this when
        // the builder is under the norm, so the length is positive.
        long duration = normDuration - currentDuration;
        Period period = new Period(start, start + duration);
        divideByWeekAndAppend(period, bindingInput, subTimeSheetBuilder);
        return subTimeSheetBuilder;
    }

    private List<SegmentedPeriod> getPeriodItems(List<TimeSheetBuilder> timeSheetBuilders) {
        List<SegmentedPeriod> segmentedPeriods = new ArrayList<>();
        for (TimeSheetBuilder builder : timeSheetBuilders) {
            segmentedPeriods.addAll(builder.getSegmentedPeriods());
        }
        return segmentedPeriods;
    }

    private SegmentedPeriod createBindItemFromLog(Period period, Log log, SegmentedPeriod.NormPeriod normPeriod, SegmentedPeriod.WeekPeriod weekPeriod, SegmentedPeriod.DayPeriod dayPeriod) {
        // The segment type is derived from the three labels together, such as over time at night
        // during a weekend.
        SegmentedPeriod.Type type = SegmentedPeriod.resolveTypeByNorm(normPeriod, weekPeriod, dayPeriod);
        return SegmentedPeriod.builder()
                .type(type)
                .period(period)
                .log(log)
                .build();
    }

    private SegmentedPeriod createBindItemFromLeave(SegmentedPeriod.Type type, Period period, Leave leave) {
        return SegmentedPeriod.builder()
                .type(type)
                .period(period)
                .leave(leave)
                .build();
    }

}
