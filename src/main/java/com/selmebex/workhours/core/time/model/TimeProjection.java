package com.selmebex.workhours.core.time.model;

import static com.selmebex.workhours.core.time.TimesUtils.durationShortString;
import static com.selmebex.workhours.core.time.TimesUtils.durationString;

import lombok.Data;

/**
 * Проекция рабочего времени.
 */
@Data
public final class TimeProjection {

    /** Рабочее время в дневную смену. */
    private final long day;
    /** Рабочее время в ночную смену. */
    private final long night;
    /** Сверхурочное время дневной смены. */
    private final long dayOver;
    /** Вторая часть сверхурочного времени дневной смены. */
    private final long dayOverSecond;
    /** Сверхурочное время ночной смены. */
    private final long nightOver;
    /** Вторая часть сверхурочного времени ночной смены. */
    private final long nightOverSecond;
    /** Рабочее время в выходную дневную смену. */
    private final long dayWeekend;
    /** Рабочее время в выходную ночную смену. */
    private final long nightWeekend;
    /** Сверхурочное время выходной дневной смены. */
    private final long dayWeekendOver;
    /** Вторая часть сверхурочного времени выходной дневной смены. */
    private final long dayWeekendOverSecond;
    /** Сверхурочное время выходной ночной смены. */
    private final long nightWeekendOver;
    /** Вторая часть сверхурочного времени выходной ночной смены. */
    private final long nightWeekendOverSecond;
    /** Оплачиваемый отпуск. */
    private final long paidLeave;
    /** Неоплачиваемый отпуск. */
    private final long notPaidLeave;
    /** Больничный. */
    private final long healthLeave;

    /**
     * Общее время.
     * @return суммарная длительность рабочего времени, отпусков и больничного.
     */
    public long duration() {
        // Adds up all fifteen fields. It equals getWeekDuration() + getWeekendDuration() +
        // leaveDuration(), and also getDayDuration() + getNightDuration() + leaveDuration().
        return day + night + dayOver + nightOver + dayWeekend + nightWeekend + dayWeekendOver + nightWeekendOver
                + paidLeave + notPaidLeave + healthLeave + dayOverSecond + nightOverSecond + dayWeekendOverSecond
                + nightWeekendOverSecond;
    }

    /**
     * Дневное рабочее время.
     * @return длительность рабочего времени в дневную смену.
     */
    public long getDayDuration() {
        // Takes in weekend day time and overtime as well, not only weekdays.
        return day + dayOver + dayWeekendOver + dayWeekend + dayOverSecond + dayWeekendOverSecond;
    }

    /**
     * Ночное рабочее время.
     * @return длительность рабочего времени в ночную смену.
     */
    public long getNightDuration() {
        return night + nightOver + nightWeekend + nightWeekendOver + nightOverSecond + nightWeekendOverSecond;
    }

    /**
     * Обыкновенное рабочее время.
     * @return длительность рабочего времени без сверхурочных.
     */
    public long getNormDuration() {
        // Leaves out every overtime part and all leave, so getNormDuration() + getOverDuration()
        // is all worked time.
        return day + night + dayWeekend + nightWeekend;
    }

    /**
     * Сверхурочное рабочее время.
     * @return длительность сверхурочного рабочего времени.
     */
    public long getOverDuration() {
        // Includes all four second overtime parts, so every overtime field is counted exactly
        // once.
        return dayOver + nightOver + dayWeekendOver + nightWeekendOver
                + dayOverSecond + dayWeekendOverSecond + nightOverSecond + nightWeekendOverSecond;
    }

    /**
     * Рабочее время в будни.
     * @return рабочее время в рабочие дни.
     */
    public long getWeekDuration() {
        // Weekday time only, with overtime and its second parts; leave is not counted.
        return day + night + nightOver + dayOver + dayOverSecond + nightOverSecond;
    }

    /**
     * Рабочее время в выходные дни.
     * @return рабочее время в выходные дни.
     */
    public long getWeekendDuration() {
        return dayWeekend + nightWeekend + dayWeekendOver + nightWeekendOver + dayWeekendOverSecond + nightWeekendOverSecond;
    }

    /**
     * Weekday day time: with day 8, dayOver 2 and dayOverSecond 1 this gives 11. It is private but
     * still reachable from the nested wrappers, which are its only callers here.
     */
    private long getWeekDayDuration() {
        return day + dayOver + dayOverSecond;
    }
    private long getWeekendDayDuration() {
        return dayWeekend + dayWeekendOver + dayWeekendOverSecond;
    }

    /**
     * Weekday night time with both overtime parts, the night counterpart of getWeekDayDuration().
     */
    private long getWeekNightDuration() {
        return night + nightOver + nightOverSecond;
    }
    private long getWeekendNightDuration() {
        return nightWeekend + nightWeekendOver + nightWeekendOverSecond;
    }

    /**
     * Оплачиваемый отпуск.
     * @return время оплачиваемого отпуска.
     */
    public long getPaidLeave() {
        // Written by hand, so Lombok @Data does not generate a getter of its own for this field.
        return paidLeave;
    }

    /**
     * Неоплачиваемый отпуск.
     * @return время неоплачиваемого отпуска.
     */
    public long getNotPaidLeave() {
        return notPaidLeave;
    }

    /**
     * Больничные дни.
     * @return время больничного.
     */
    public long getHealthLeave() {
        return healthLeave;
    }

    /**
     * Each call builds a new wrapper whose strings are formatted once, in its constructor. All
     * fields of the projection are final, so the text cannot drift from it.
     */
    public TimeSheetWrapper textWrapper() {
        return new TimeSheetWrapper(this);
    }

    /**
     * Same fields and sums as textWrapper(), formatted with durationShortString instead of
     * durationString.
     */
    public ShortTimeSheetWrapper textWrapperShort() {
        return new ShortTimeSheetWrapper(this);
    }

    /**
     * Counts unpaid leave too, so it exceeds the wrappers' leaveDuration field whenever
     * notPaidLeave is not zero.
     */
    public long leaveDuration() {
        return paidLeave + notPaidLeave + healthLeave;
    }

    /**
     * Text view of a projection. The numbers in the field comments match the numbered assignments
     * in the constructor.
     */
    @Data
    public static final class TimeSheetWrapper {
        // рабочее время
        private final String day; // рабочий день 1)
        private final String night; // рабочая ночь 2)
        private final String dayOver; // сверхурочный день 3)
        private final String nightOver; // сверхурочная ночь 4)
        private final String dayWeekend; // выходной день 5)
        private final String nightWeekend; // выходная ночь 6)
        private final String dayWeekendOver; // сверхурочный выходной день 7)
        private final String nightWeekendOver; // сверхурочная выходная ночь 8)
        // агрегирующие данные
        private final String weekDuration; // все времена в рабочие дни 9)
        private final String weekDayDuration; // все дневные времена в рабочие дни 10)
        private final String weekNightDuration; // все ночные времена в рабочие дни 11)
        private final String weekendDuration; // все времена в выходные дни 12)
        private final String weekendDayDuration; // все дневные времена в выходные дни 13)
        private final String weekendNightDuration; // все ночные времена в выходные дни 14)
        // ещё времена
        // 17) оплачиваемый отпуск
        private final String paidLeave;
        // 18) неоплачиваемый отпуск
        private final String notPaidLeave;
        // 19) больничный
        private final String healthLeave;
        // оплачиваемый отпуск и больничный
        private final String leaveDuration;
        // 20) общее время
        private final String duration;
        // вторые части сверхурочного времени
        private final String dayOverSecond;
        private final String nightOverSecond;
        private final String dayWeekendOverSecond;
        private final String nightWeekendOverSecond;

        public TimeSheetWrapper(TimeProjection timeProjection) {
            this.day = durationString(timeProjection.getDay()); // 1)
            this.night = durationString(timeProjection.getNight()); // 2)
            // The second overtime part is folded into this field, while dayOverSecond below holds
            // it alone. Adding both fields together counts the second part twice. With dayOver 2
            // and dayOverSecond 1, this shows 3 and dayOverSecond shows 1.
            this.dayOver = durationString(timeProjection.getDayOver() + timeProjection.getDayOverSecond()); // 3)
            this.nightOver = durationString(timeProjection.getNightOver() + timeProjection.getNightOverSecond()); // 4)
            this.dayWeekend = durationString(timeProjection.getDayWeekend()); // 5)
            this.nightWeekend = durationString(timeProjection.getNightWeekend()); // 6)
            this.dayWeekendOver = durationString(timeProjection.getDayWeekendOver()
                    + timeProjection.getDayWeekendOverSecond()); // 7)
            this.nightWeekendOver = durationString(timeProjection.getNightWeekendOver()
                    + timeProjection.getNightWeekendOverSecond()); // 8)
            // Keeps the second overtime parts, as getWeekDuration() does.
            this.weekDuration = durationString(timeProjection.getWeekDuration()); // 9)
            this.weekDayDuration = durationString(timeProjection.getWeekDayDuration()); // 10)
            this.weekNightDuration = durationString(timeProjection.getWeekNightDuration()); // 11)
            this.weekendDuration = durationString(timeProjection.getWeekendDuration()); // 12)
            this.weekendDayDuration = durationString(timeProjection.getWeekendDayDuration()); // 13)
            this.weekendNightDuration = durationString(timeProjection.getWeekendNightDuration()); // 14)
            // вторые части сверхурочного времени
            this.dayOverSecond = durationString(timeProjection.getDayOverSecond());
            this.nightOverSecond = durationString(timeProjection.getNightOverSecond());
            this.dayWeekendOverSecond = durationString(timeProjection.getDayWeekendOverSecond());
            this.nightWeekendOverSecond = durationString(timeProjection.getNightWeekendOverSecond());
            this.paidLeave = durationString(timeProjection.getPaidLeave());
            this.notPaidLeave = durationString(timeProjection.getNotPaidLeave());
            this.healthLeave = durationString(timeProjection.getHealthLeave());
            // Full total, including unpaid leave, which leaveDuration below does not count.
            this.duration = durationString(timeProjection.duration());
            // Unlike leaveDuration() of the projection, this sum leaves out unpaid leave. With
            // paidLeave 16, notPaidLeave 8 and healthLeave 0 it gives 16 here, but 24 there.
            this.leaveDuration = durationString(timeProjection.getPaidLeave() + timeProjection.getHealthLeave());
        }
    }

    /**
     * Mirror of TimeSheetWrapper with shorter formatting. Any field or sum changed in one wrapper
     * should be changed in the other.
     */
    @Data
    public static final class ShortTimeSheetWrapper {
        // рабочее время
        private final String day; // рабочий день 1)
        private final String night; // рабочая ночь 2)
        private final String dayOver; // сверхурочный день 3)
        private final String nightOver; // сверхурочная ночь 4)
        private final String dayWeekend; // выходной день 5)
        private final String nightWeekend; // выходная ночь 6)
        private final String dayWeekendOver; // сверхурочный выходной день 7)
        private final String nightWeekendOver; // сверхурочная выходная ночь 8)
        // агрегирующие данные
        private final String weekDuration; // все времена в рабочие дни 9)
        private final String weekDayDuration; // все дневные времена в рабочие дни 10)
        private final String weekNightDuration; // все ночные времена в рабочие дни 11)
        private final String weekendDuration; // все времена в выходные дни 12)
        private final String weekendDayDuration; // все дневные времена в выходные дни 13)
        private final String weekendNightDuration; // все ночные времена в выходные дни 14)
        // ещё времена
        // 17) оплачиваемый отпуск
        private final String paidLeave;
        // 18) неоплачиваемый отпуск
        private final String notPaidLeave;
        // 19) больничный
        private final String healthLeave;
        // оплачиваемый отпуск и больничный
        private final String leaveDuration;
        // 20) общее время
        private final String duration;
        // вторые части сверхурочного времени
        private final String dayOverSecond;
        private final String nightOverSecond;
        private final String dayWeekendOverSecond;
        private final String nightWeekendOverSecond;

        /**
         * Field for field the same as the TimeSheetWrapper constructor; only the formatter
         * differs.
         */
        public ShortTimeSheetWrapper(TimeProjection timeProjection) {
            this.day = durationShortString(timeProjection.getDay()); // 1)
            this.night = durationShortString(timeProjection.getNight()); // 2)
            // As in the long wrapper, the second part is included here and also shown on its own
            // in dayOverSecond.
            this.dayOver = durationShortString(timeProjection.getDayOver() + timeProjection.getDayOverSecond()); // 3)
            this.nightOver = durationShortString(timeProjection.getNightOver() + timeProjection.getNightOverSecond()); // 4)
            this.dayWeekend = durationShortString(timeProjection.getDayWeekend()); // 5)
            this.nightWeekend = durationShortString(timeProjection.getNightWeekend()); // 6)
            this.dayWeekendOver = durationShortString(timeProjection.getDayWeekendOver()
                    + timeProjection.getDayWeekendOverSecond()); // 7)
            this.nightWeekendOver = durationShortString(timeProjection.getNightWeekendOver()
                    + timeProjection.getNightWeekendOverSecond()); // 8)
            this.weekDuration = durationShortString(timeProjection.getWeekDuration()); // 9)
            this.weekDayDuration = durationShortString(timeProjection.getWeekDayDuration()); // 10)
            this.weekNightDuration = durationShortString(timeProjection.getWeekNightDuration()); // 11)
            this.weekendDuration = durationShortString(timeProjection.getWeekendDuration()); // 12)
            this.weekendDayDuration = durationShortString(timeProjection.getWeekendDayDuration()); // 13)
            this.weekendNightDuration = durationShortString(timeProjection.getWeekendNightDuration()); // 14)
            // вторые части сверхурочного времени
            this.dayOverSecond = durationShortString(timeProjection.getDayOverSecond());
            this.nightOverSecond = durationShortString(timeProjection.getNightOverSecond());
            this.dayWeekendOverSecond = durationShortString(timeProjection.getDayWeekendOverSecond());
            this.nightWeekendOverSecond = durationShortString(timeProjection.getNightWeekendOverSecond());
            this.paidLeave = durationShortString(timeProjection.getPaidLeave());
            this.notPaidLeave = durationShortString(timeProjection.getNotPaidLeave());
            this.healthLeave = durationShortString(timeProjection.getHealthLeave());
            this.duration = durationShortString(timeProjection.duration());
            // Same rule as in TimeSheetWrapper: paid leave and sick leave only, with unpaid leave
            // left out.
            this.leaveDuration = durationShortString(timeProjection.getPaidLeave() + timeProjection.getHealthLeave());
        }
    }
}
