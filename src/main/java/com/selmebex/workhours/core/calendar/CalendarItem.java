/*
 * Holds the display state of one calendar cell: the day, its details, preformatted text such as
 * the title, time-in/time-out labels and leave title, and a set of flags. Items are assembled
 * through CalendarItemBuilder, which copies its fields into the package-private constructor, and
 * can still be changed afterwards through the public setters. Equality and hashing look only at
 * the day and the cell type, so flags and text never affect whether two items match.
 */
package com.selmebex.workhours.core.calendar;

import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.day_detials.DayDetails;

import java.util.Objects;

public class CalendarItem {

    /**
     * Cell kinds as the shown callers use them: LABEL for weekday heading cells, NORMAL for WEEK
     * days, RED for WEEKEND and HOLIDAY days, and NONE for padding cells from neighbouring months
     * and for any other day type.
     */
    public enum Type {
        LABEL,
        NORMAL,
        RED,
        NONE
    }

    /**
     * Null for heading and padding cells made by CalendarItemCreator, which set only title and
     * type.
     */
    private Day day;
    private DayDetails dayDetails;
    private String title;
    private boolean isNightShift;
    private boolean hasNote;
    private boolean isLeaveDay;
    /**
     * CalendarService sets an empty string when the day has no leave; an item built without
     * calling leaveTitle keeps null.
     */
    private String leaveTitle;
    /**
     * Display strings, not timestamps; CalendarService leaves them empty when there is no log or
     * the first log has no out time.
     */
    private String timeIn;
    private String timeOut;
    private Type type;
    private boolean isCurrentDay;
    private boolean isSelected;
    private boolean isTakenToCount;
    private boolean incorrect;

    /**
     * Parameter order must match the call in CalendarItemBuilder.build(); several parameters share
     * a type (booleans, Strings), so swapping two of them still compiles but silently moves values
     * into the wrong fields.
     */
    CalendarItem(Day day, DayDetails dayDetails, String title, boolean isNightShift, boolean hasNote, boolean isLeaveDay,
                 String leaveTitle, String timeIn, String timeOut, Type type, boolean isCurrentDay, boolean isSelected,
                 boolean isTakenToCount, boolean incorrect) {
        this.day = day;
        this.dayDetails = dayDetails;
        this.title = title;
        this.isNightShift = isNightShift;
        this.hasNote = hasNote;
        this.isLeaveDay = isLeaveDay;
        this.leaveTitle = leaveTitle;
        this.timeIn = timeIn;
        this.timeOut = timeOut;
        this.type = type;
        this.isCurrentDay = isCurrentDay;
        this.isSelected = isSelected;
        this.isTakenToCount = isTakenToCount;
        this.incorrect = incorrect;
    }

    public static CalendarItemBuilder builder() {
        return new CalendarItemBuilder();
    }

    public Day getDay() {
        return day;
    }

    public DayDetails getDayDetails() {
        return dayDetails;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNightShift() {
        return isNightShift;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public boolean isLeaveDay() {
        return isLeaveDay;
    }

    public String getLeaveTitle() {
        return leaveTitle;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public Type getType() {
        return type;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTakenToCount() {
        return isTakenToCount;
    }

    public boolean isIncorrect() {
        return incorrect;
    }

    /**
     * Only day and type are compared, so items differing only in flags or text are equal. Heading
     * and padding cells have a null day, so every LABEL cell equals every other LABEL cell and
     * every padding cell equals every other NONE cell with a null day; list lookups such as
     * indexOf find the first of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalendarItem that = (CalendarItem) o;
        return Objects.equals(day, that.day) &&
                type == that.type;
    }

    /**
     * Built from the same two fields as equals; calling setDay or setType on an item already used
     * as a hash key changes its hash, so lookups for it can then fail.
     */
    @Override
    public int hashCode() {
        return Objects.hash(day, type);
    }

    /**
     * Prints only day, type and the incorrect flag; the builder's toString shows every field.
     */
    @Override
    public String toString() {
        return "CalendarItem{" +
                "day=" + day +
                ", type=" + type +
                ", incorrect=" + incorrect  +
                '}';
    }

    /**
     * Setters make built items mutable, so a change is seen by every holder of the same instance.
     */
    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public void setDayDetails(DayDetails dayDetails) {
        this.dayDetails = dayDetails;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public void setIncorrect(boolean incorrect) {
        this.incorrect = incorrect;
    }

    public void setLeaveDay(boolean leaveDay) {
        isLeaveDay = leaveDay;
    }

    public void setLeaveTitle(String leaveTitle) {
        this.leaveTitle = leaveTitle;
    }

    public void setNightShift(boolean nightShift) {
        isNightShift = nightShift;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTakenToCount(boolean takenToCount) {
        isTakenToCount = takenToCount;
    }

    public void setTimeIn(String timeIn) {
        this.timeIn = timeIn;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Fields left unset keep Java defaults (null, false). build() can be called more than once;
     * each call makes a new item from the builder's current values.
     */
    public static class CalendarItemBuilder {
        private Day day;
        private DayDetails dayDetails;
        private String title;
        private boolean isNightShift;
        private boolean hasNote;
        private boolean isLeaveDay;
        private String leaveTitle;
        private String timeIn;
        private String timeOut;
        private Type type;
        private boolean isCurrentDay;
        private boolean isSelected;
        private boolean isTakenToCount;
        private boolean incorrect;

        CalendarItemBuilder() {
        }

        public CalendarItem build() {
            return new CalendarItem(day, dayDetails, title, isNightShift, hasNote, isLeaveDay, leaveTitle,
                    timeIn, timeOut, type, isCurrentDay, isSelected, isTakenToCount, incorrect);
        }

        public CalendarItem.CalendarItemBuilder day(Day day) {
            this.day = day;
            return this;
        }

        public CalendarItem.CalendarItemBuilder dayDetails(DayDetails dayDetails) {
            this.dayDetails = dayDetails;
            return this;
        }

        public CalendarItem.CalendarItemBuilder hasNote(boolean hasNote) {
            this.hasNote = hasNote;
            return this;
        }

        public CalendarItem.CalendarItemBuilder incorrect(boolean incorrect) {
            this.incorrect = incorrect;
            return this;
        }

        public CalendarItem.CalendarItemBuilder isCurrentDay(boolean isCurrentDay) {
            this.isCurrentDay = isCurrentDay;
            return this;
        }

        public CalendarItem.CalendarItemBuilder isLeaveDay(boolean isLeaveDay) {
            this.isLeaveDay = isLeaveDay;
            return this;
        }

        public CalendarItem.CalendarItemBuilder isNightShift(boolean isNightShift) {
            this.isNightShift = isNightShift;
            return this;
        }

        public CalendarItem.CalendarItemBuilder isSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public CalendarItem.CalendarItemBuilder isTakenToCount(boolean isTakenToCount) {
            this.isTakenToCount = isTakenToCount;
            return this;
        }

        public CalendarItem.CalendarItemBuilder leaveTitle(String leaveTitle) {
            this.leaveTitle = leaveTitle;
            return this;
        }

        public CalendarItem.CalendarItemBuilder timeIn(String timeIn) {
            this.timeIn = timeIn;
            return this;
        }

        public CalendarItem.CalendarItemBuilder timeOut(String timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public CalendarItem.CalendarItemBuilder title(String title) {
            this.title = title;
            return this;
        }

        public String toString() {
            return "CalendarItem.CalendarItemBuilder(day=" + this.day + ", dayDetails=" + this.dayDetails + ", title=" + this.title + ", isNightShift=" + this.isNightShift + ", hasNote=" + this.hasNote + ", isLeaveDay=" + this.isLeaveDay + ", leaveTitle=" + this.leaveTitle + ", timeIn=" + this.timeIn + ", timeOut=" + this.timeOut + ", type=" + this.type + ", isCurrentDay=" + this.isCurrentDay + ", isSelected=" + this.isSelected + ", isTakenToCount=" + this.isTakenToCount + ", incorrect=" + this.incorrect + ")";
        }

        public CalendarItem.CalendarItemBuilder type(Type type) {
            this.type = type;
            return this;
        }
    }
}
