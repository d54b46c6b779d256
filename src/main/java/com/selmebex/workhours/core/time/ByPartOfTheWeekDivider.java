/*
 * Splits a work period into the part before a day off, the part during it and the part after it,
 * using a DayOffRecognizer. The recognizer is asked only about the period's two ends, and it
 * supplies the boundary when exactly one end falls on a day off. The result is a PeriodsByWeek
 * whose unused parts are null.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.Period;

class ByPartOfTheWeekDivider {

	private final DayOffRecognizer dayOffRecognizer;

	public ByPartOfTheWeekDivider(DayOffRecognizer dayOffRecognizer) {
		this.dayOffRecognizer = dayOffRecognizer;
	}

	/**
	 * There are four cases. If both ends are on a day off, the whole period is duringWeekend. If
	 * only the start is, the period is cut at the nearest end of the day off into during and
	 * after. If only the end is, it is cut at the nearest start into before and during. If neither
	 * is, the whole period is beforeWeekend, so a day off lying wholly between the ends is not
	 * separated. At most two parts are ever set. Zero-length parts are kept, not nulled.
	 */
	PeriodsByWeek divideByWeek(Period timePeriod) {
		Period beforeWeekend = null, duringWeekend = null, afterWeekend = null;
		long startWeekend;
		long endWeekend;
		if (dayOffRecognizer.isDayOff(timePeriod.from())) {
			if (dayOffRecognizer.isDayOff(timePeriod.to())) {
				duringWeekend = new Period(timePeriod.from(), timePeriod.to());
			} else {
				startWeekend = timePeriod.from();
				endWeekend = dayOffRecognizer.findNearestEndOfDayOff(startWeekend);
				duringWeekend = new Period(startWeekend, endWeekend);
				afterWeekend = new Period(endWeekend, timePeriod.to());
			}
		} else {
			if (dayOffRecognizer.isDayOff(timePeriod.to())) {
				startWeekend = dayOffRecognizer.findNearestStartOfDayOff(timePeriod.from());
				beforeWeekend = new Period(timePeriod.from(), startWeekend);
				duringWeekend = new Period(startWeekend, timePeriod.to());
			} else {
				beforeWeekend = new Period(timePeriod.from(), timePeriod.to());
			}
		}
		return new PeriodsByWeek(beforeWeekend, duringWeekend, afterWeekend);
	}

	/**
	 * Holds the three segments. equals and hashCode use the same null-aware rule, multiplier 59
	 * and null constant 43 as the other period holders.
	 */
	final static class PeriodsByWeek {
		private final Period beforeWeekend;
		private final Period duringWeekend;
		private final Period afterWeekend;

		public PeriodsByWeek(Period beforeWeekend, Period duringWeekend, Period afterWeekend) {
			this.beforeWeekend = beforeWeekend;
			this.duringWeekend = duringWeekend;
			this.afterWeekend = afterWeekend;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof PeriodsByWeek)) return false;
			PeriodsByWeek other = (PeriodsByWeek) o;
			Period this$beforeWeekend = getBeforeWeekend();
			Period other$beforeWeekend = other.getBeforeWeekend();
			if (this$beforeWeekend == null ? other$beforeWeekend != null : !this$beforeWeekend.equals(other$beforeWeekend))
				return false;
			Period this$duringWeekend = getDuringWeekend();
			Period other$duringWeekend = other.getDuringWeekend();
			if (this$duringWeekend == null ? other$duringWeekend != null : !this$duringWeekend.equals(other$duringWeekend))
				return false;
			Period this$afterWeekend = getAfterWeekend();
			Period other$afterWeekend = other.getAfterWeekend();
			return this$afterWeekend == null ? other$afterWeekend == null : this$afterWeekend.equals(other$afterWeekend);
		}

		@Override
		public int hashCode() {
			int PRIME = 59;
			int result = 1;
			Period $beforeWeekend = getBeforeWeekend();
			result = result * PRIME + ($beforeWeekend == null ? 43 : $beforeWeekend.hashCode());
			Period $duringWeekend = getDuringWeekend();
			result = result * PRIME + ($duringWeekend == null ? 43 : $duringWeekend.hashCode());
			Period $afterWeekend = getAfterWeekend();
			result = result * PRIME + ($afterWeekend == null ? 43 : $afterWeekend.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "ByPartOfTheWeekDivider.PeriodsByWeek(beforeWeekend=" + getBeforeWeekend() + ", duringWeekend=" + getDuringWeekend() + ", afterWeekend=" + getAfterWeekend() + ")";
		}

		public Period getBeforeWeekend() {
			return this.beforeWeekend;
		}

		public Period getDuringWeekend() {
			return this.duringWeekend;
		}

		public Period getAfterWeekend() {
			return this.afterWeekend;
		}
	}
}
