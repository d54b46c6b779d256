package com.selmebex.workhours.core.time.model;

import java.util.List;

/**
 * Sums segment durations per type and moves over time into normal fields against under time.
 */
class TimeSheets {

    /**
     * Each duration adds to the field of its type; an empty list gives all zeros.
     */
    static TimeProjection build(List<SegmentedPeriod> periods) {

        long day = 0;
        long night = 0;

        long dayOver = 0;
        long dayOverSecond = 0;
        long nightOver = 0;
        long nightOverSecond = 0;
        long dayWeekend = 0;
        long nightWeekend = 0;
        long dayWeekendOver = 0;
        long dayWeekendOverSecond = 0;
        long nightWeekendOver = 0;
        long nightWeekendOverSecond = 0;

        long paidLeave = 0;
        long notPaidLeave = 0;
        long healthLeave = 0;

        for (SegmentedPeriod period : periods) {

            // A segment with a null type throws a NullPointerException here.
            switch (period.getType()) {
                case DAY:
                    day += period.getPeriod().duration();
                    break;
                case NIGHT:
                    night += period.getPeriod().duration();
                    break;
                case DAY_OVER:
                    dayOver += period.getPeriod().duration();
                    break;
                case DAY_OVER_SECOND:
                    dayOverSecond += period.getPeriod().duration();
                    break;
                case NIGHT_OVER:
                    nightOver += period.getPeriod().duration();
                    break;
                case NIGHT_OVER_SECOND:
                    nightOverSecond += period.getPeriod().duration();
                    break;
                case DAY_WEEKEND:
                    dayWeekend += period.getPeriod().duration();
                    break;
                case NIGHT_WEEKEND:
                    nightWeekend += period.getPeriod().duration();
                    break;
                case DAY_WEEKEND_OVER:
                    dayWeekendOver += period.getPeriod().duration();
                    break;
                case DAY_WEEKEND_OVER_SECOND:
                    dayWeekendOverSecond += period.getPeriod().duration();
                    break;
                case NIGHT_WEEKEND_OVER:
                    nightWeekendOver += period.getPeriod().duration();
                    break;
                case NIGHT_WEEKEND_OVER_SECOND:
                    nightWeekendOverSecond += period.getPeriod().duration();
                    break;
                case LEAVE_PAID:
                    paidLeave += period.getPeriod().duration();
                    break;
                case LEAVE_NOT_PAID:
                    notPaidLeave += period.getPeriod().duration();
                    break;
                case LEAVE_HEALTH:
                    healthLeave += period.getPeriod().duration();
                    break;
            }
        }

        // Argument order follows the TimeProjection constructor, where the week over fields come
        // before the weekend normal fields.
        return new TimeProjection(
                day,
                night,
                dayOver,
                dayOverSecond,
                nightOver,
                nightOverSecond,
                dayWeekend,
                nightWeekend,
                dayWeekendOver,
                dayWeekendOverSecond,
                nightWeekendOver,
                nightWeekendOverSecond,
                paidLeave,
                notPaidLeave,
                healthLeave
        );
    }

    /**
     * Covers the under time with the over time fields of the time sheet: over time is moved into the
     * normal fields as long as under time remains.
     *
     * @param timeExpose time projection of the working time, including leave and over hours
     * @param others     under time projection; only its day, night, day weekend and night weekend fields are used
     * @return the projection of timeExpose with over time reduced by the under time; leave fields are kept
     */
    public static TimeProjection subtractUnderTimeFromTimeSheet(TimeProjection timeExpose, TimeProjection others) {
        //origin
        long dayOrigin = timeExpose.getDay();
        long nightOrigin = timeExpose.getNight();
        long dayWeekendOrigin = timeExpose.getDayWeekend();
        long nightWeekendOrigin = timeExpose.getNightWeekend();

        //over
        long dayOver = timeExpose.getDayOver();
        long dayOverSecond = timeExpose.getDayOverSecond();
        long nightOver = timeExpose.getNightOver();
        long nightOverSecond = timeExpose.getNightOverSecond();

        long dayWeekendOver = timeExpose.getDayWeekendOver();
        long dayWeekendOverSecond = timeExpose.getDayWeekendOverSecond();
        long nightWeekendOver = timeExpose.getNightWeekendOver();
        long nightWeekendOverSecond = timeExpose.getNightWeekendOverSecond();

        //under time
        long dayUnder = others.getDay();
        long nightUnder = others.getNight();
        long dayWeekendUnder = others.getDayWeekend();
        long nightWeekendUnder = others.getNightWeekend();

        //normal timesheet
        long[] timesheetNormalValues = new long[]{dayOrigin, nightOrigin, dayWeekendOrigin, nightWeekendOrigin};
        //over timesheet
        long[] timesheetOverValues = new long[]{
                dayOver,
                dayOverSecond,
                nightOver,
                nightOverSecond,
                dayWeekendOver,
                dayWeekendOverSecond,
                nightWeekendOver,
                nightWeekendOverSecond
        };
        //under timesheet
        long[] timesheetUnderValues = new long[]{dayUnder, nightUnder, dayWeekendUnder, nightWeekendUnder};

        // All three arrays are changed in place; the result is read from them below.
        subtractAndReturnRest(timesheetNormalValues, timesheetOverValues, timesheetUnderValues);

        // The positions interleave the two arrays to match the constructor order, not the array
        // order.
        return new TimeProjection(
                timesheetNormalValues[0], //dayOrigin
                timesheetNormalValues[1], //nightOrigin,
                timesheetOverValues[0], //dayOver,
                timesheetOverValues[1], //dayOverSecond,
                timesheetOverValues[2], //nightOver,
                timesheetOverValues[3], //nightOverSecond,
                timesheetNormalValues[2], //dayWeekendOrigin,
                timesheetNormalValues[3], //nightWeekendOrigin,
                timesheetOverValues[4], //dayWeekendOver,
                timesheetOverValues[5], //dayWeekendOverSecond,
                timesheetOverValues[6], //nightWeekendOver,
                timesheetOverValues[7], //nightWeekendOverSecond,
                timeExpose.getPaidLeave(),
                timeExpose.getNotPaidLeave(),
                timeExpose.getHealthLeave()
        );
    }

    /**
     * Takes each over time field in turn and spends the under time fields on it step by step: the origin
     * field is increased and the under time field decreased by the spent amount.
     *
     * @see #subtractUnderTimeFromTimeSheet(TimeProjection, TimeProjection)
     */
    private static void subtractAndReturnRest(long[] timesheetOriginValues,
                                              long[] timesheetSubtractFrom,
                                              long[] timesheetOthers) {
        // Over fields are handled in array order, so dayOver gets under time first, then
        // dayOverSecond, then the night and weekend fields.
        for (int toSubtractCount = 0; toSubtractCount < timesheetSubtractFrom.length; toSubtractCount++) {
            long toSubtract = timesheetSubtractFrom[toSubtractCount];
            // Each over field starts again at the first under field; fields already spent to 0 are
            // passed over.
            int currentUnderTimeFieldCount = 0;

            //cover the over time with under time until it is spent or all under time fields run out
            while (toSubtract > 0) {
                // The covered amount goes to the normal field at the under field's index, not the
                // over field's: dayOver 3h against under day 1h and night 5h adds 1h to day and 2h
                // to night.
                long toOthers = timesheetOthers[currentUnderTimeFieldCount];
                long afterSubtraction = toSubtract - toOthers;
                //the current under time field covers the rest of this over time field
                if (afterSubtraction <= 0) {
                    // Unused under time stays in the field for later over fields.
                    timesheetOthers[currentUnderTimeFieldCount] = toOthers - toSubtract;
                    timesheetOriginValues[currentUnderTimeFieldCount] += toSubtract;
                    timesheetSubtractFrom[toSubtractCount] = 0;
                    break;
                }
                // Partly covered: the over field keeps the rest and the whole under field moves
                // into its normal field.
                timesheetSubtractFrom[toSubtractCount] = afterSubtraction;
                timesheetOriginValues[currentUnderTimeFieldCount] += toOthers;
                timesheetOthers[currentUnderTimeFieldCount] = 0;
                currentUnderTimeFieldCount++;

                //no under time fields left
                if (currentUnderTimeFieldCount == timesheetOthers.length) {
                    break;
                }
                // Without this the next step would reuse the uncovered amount from before.
                toSubtract = afterSubtraction;
            }
        }
    }
}
