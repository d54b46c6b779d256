/*
 * A labelled piece of time: a Type, the Log or Leave it came from, and its Period. Instances come
 * from the builder, and toBuilder copies an existing one for changes. resolveTypeByNorm turns
 * three separate classifications (norm tier, week or weekend, day or night) into one Type.
 * TimeSheets.build later sums period durations per Type.
 */
package com.selmebex.workhours.core.time.model;

import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;

public class SegmentedPeriod {

    /**
     * The eight over-norm types. Weekend types come before weekday types, night before day within
     * each, and the second tier before the first; the normal and leave types are absent.
     */
    public static final Type[] OVER = {
            Type.NIGHT_WEEKEND_OVER_SECOND,
            Type.NIGHT_WEEKEND_OVER,
            Type.DAY_WEEKEND_OVER_SECOND,
            Type.DAY_WEEKEND_OVER,

            Type.NIGHT_OVER_SECOND,
            Type.NIGHT_OVER,
            Type.DAY_OVER_SECOND,
            Type.DAY_OVER
    };


    /**
     * Fields are package-private and not final, so code in this package can reassign them.
     */
    Type type;
    Log log;
    Leave leave;
    Period period;

    /**
     * Package-private; code outside the package creates instances only through builder().
     */
    SegmentedPeriod(Type type, Log log, Leave leave, Period period) {
        this.type = type;
        this.log = log;
        this.leave = leave;
        this.period = period;
    }

    public static SegmentedPeriod.SegmentedPeriodBuilder builder() {
        return new SegmentedPeriod.SegmentedPeriodBuilder();
    }

    /**
     * Copies all four fields into a fresh builder, sharing the Log, Leave and Period references. A
     * caller can replace one field, such as the period, and build a new instance without altering
     * this one.
     */
    public SegmentedPeriod.SegmentedPeriodBuilder toBuilder() {
        return new SegmentedPeriod.SegmentedPeriodBuilder()
                .type(this.type)
                .log(this.log)
                .leave(this.leave)
                .period(this.period);
    }

    public Type getType() {
        return this.type;
    }

    public Log getLog() {
        return this.log;
    }

    public Leave getLeave() {
        return this.leave;
    }

    public Period getPeriod() {
        return this.period;
    }

    /**
     * Nested checks: the norm tier picks the group, week or weekend picks the variant, and day or
     * night picks the final type. Example: OVER_NORM_SECOND, WEEKEND and NIGHT give
     * NIGHT_WEEKEND_OVER_SECOND. The three leave types are never produced here.
     */
    public static Type resolveTypeByNorm(NormPeriod normPeriod, WeekPeriod weekPeriod, DayPeriod dayPeriod) {

        if (normPeriod == NormPeriod.NORM) {
            if (weekPeriod == WeekPeriod.WEEK) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT;
                }
            } else if (weekPeriod == WeekPeriod.WEEKEND) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY_WEEKEND;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT_WEEKEND;
                }
            }
        } else if (normPeriod == NormPeriod.OVER_NORM) {
            if (weekPeriod == WeekPeriod.WEEK) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY_OVER;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT_OVER;
                }
            } else if (weekPeriod == WeekPeriod.WEEKEND) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY_WEEKEND_OVER;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT_WEEKEND_OVER;
                }
            }
        } else if (normPeriod == NormPeriod.OVER_NORM_SECOND) {
            if (weekPeriod == WeekPeriod.WEEK) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY_OVER_SECOND;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT_OVER_SECOND;
                }
            } else if (weekPeriod == WeekPeriod.WEEKEND) {
                if (dayPeriod == DayPeriod.DAY) {
                    return Type.DAY_WEEKEND_OVER_SECOND;
                } else if (dayPeriod == DayPeriod.NIGHT) {
                    return Type.NIGHT_WEEKEND_OVER_SECOND;
                }
            }
        }
        // Reached only when some argument is null, since each of the twelve non-null combinations
        // returns above.
        return null;
    }

    public enum NormPeriod {
        NORM, OVER_NORM, OVER_NORM_SECOND
    }

    public enum WeekPeriod {
        WEEK, WEEKEND
    }

    public enum DayPeriod {
        DAY, NIGHT
    }

    /**
     * Fifteen labels: twelve match the norm, week and day combinations, and three are leave kinds
     * that resolveTypeByNorm never returns.
     */
    public enum Type {
        DAY, NIGHT,
        DAY_OVER, DAY_OVER_SECOND,
        NIGHT_OVER, NIGHT_OVER_SECOND,
        DAY_WEEKEND, NIGHT_WEEKEND,
        DAY_WEEKEND_OVER, DAY_WEEKEND_OVER_SECOND,
        NIGHT_WEEKEND_OVER, NIGHT_WEEKEND_OVER_SECOND,
        LEAVE_PAID, LEAVE_NOT_PAID, LEAVE_HEALTH
    }

    /**
     * Each setter stores its value and returns this for chaining. build() passes whatever was set
     * to the constructor, with null for anything left unset.
     */
    public static class SegmentedPeriodBuilder {
        private SegmentedPeriod.Type type;
        private Log log;
        private Leave leave;
        private Period period;

        SegmentedPeriodBuilder() {
        }

        public SegmentedPeriod build() {
            return new SegmentedPeriod(type, log, leave, period);
        }

        public SegmentedPeriod.SegmentedPeriodBuilder leave(Leave leave) {
            this.leave = leave;
            return this;
        }

        public SegmentedPeriod.SegmentedPeriodBuilder log(Log log) {
            this.log = log;
            return this;
        }

        public SegmentedPeriod.SegmentedPeriodBuilder period(Period period) {
            this.period = period;
            return this;
        }

        @Override
        public String toString() {
            return "SegmentedPeriod.SegmentedPeriodBuilder(type=" + type + ", log=" + log + ", leave=" + leave + ", period=" + period + ")";
        }

        public SegmentedPeriod.SegmentedPeriodBuilder type(SegmentedPeriod.Type type) {
            this.type = type;
            return this;
        }
    }

}
