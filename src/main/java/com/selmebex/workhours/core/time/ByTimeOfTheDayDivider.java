/*
 * Splits a period into the parts before, during and after night hours, using NightHours. Whether
 * each end of the period is at night picks the case. getStartLong and getEndLong, both taken
 * relative to the period's start, supply the cut points. Any part that ends up zero length is
 * replaced by null before the PeriodsByTimeOfTheDay is built.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.NightHours;
import com.selmebex.workhours.core.time.model.Period;

class ByTimeOfTheDayDivider {

	private final NightHours nightHours;

	public ByTimeOfTheDayDivider(NightHours nightHours) {
		this.nightHours = nightHours;
	}

	/**
	 * If both ends are at night, the whole period is duringNight. If only the start is, it is cut
	 * at the night's end into during and after. If only the end is, it is cut at the night's start
	 * into before and during. If neither end is at night, a night lying wholly inside the period
	 * still gives three parts; otherwise the whole period is beforeNight.
	 */
	PeriodsByTimeOfTheDay divideByNight(Period timePeriod) {
		Period beforeNight = null, duringNight = null, afterNight = null;
		long startNight;
		long endNight;
		if (nightHours.isNightShift(timePeriod.from())) {
			if (nightHours.isNightShift(timePeriod.to())) {
				duringNight = new Period(timePeriod.from(), timePeriod.to());
			} else {
				startNight = timePeriod.from();
				endNight = nightHours.getEndLong(startNight);
				duringNight = new Period(startNight, endNight);
				afterNight = new Period(endNight, timePeriod.to());
			}
		} else {
			if (nightHours.isNightShift(timePeriod.to())) {
				startNight = nightHours.getStartLong(timePeriod.from());
				beforeNight = new Period(timePeriod.from(), startNight);
				duringNight = new Period(startNight, timePeriod.to());
			} else {
				// Both bounds are computed from the period's start. For example, if
				// getStartLong(from) is 22:00 and getEndLong(from) is 06:00 the next day, a period
				// from 18:00 to 08:00 becomes 18:00–22:00, 22:00–06:00 and 06:00–08:00. If either
				// condition fails, no night hours are split out.
				if (nightHours.getStartLong(timePeriod.from()) > timePeriod.from() && nightHours.getEndLong(timePeriod.from()) < timePeriod.to()) {
					beforeNight = new Period(timePeriod.from(), nightHours.getStartLong(timePeriod.from()));
					duringNight = new Period(nightHours.getStartLong(timePeriod.from()), nightHours.getEndLong(timePeriod.from()));
					afterNight = new Period(nightHours.getEndLong(timePeriod.from()), timePeriod.to());
				} else
					beforeNight = new Period(timePeriod.from(), timePeriod.to());
			}
		}
		// Empty parts can arise when a NightHours boundary equals the period's start or end.
		// Nulling them means callers only ever see a part with some duration, or none at all.
		if (beforeNight != null && beforeNight.duration() == 0L) beforeNight = null;
		if (duringNight != null && duringNight.duration() == 0L) duringNight = null;
		if (afterNight != null && afterNight.duration() == 0L) afterNight = null;
		return new PeriodsByTimeOfTheDay(beforeNight, duringNight, afterNight);
	}

	/**
	 * Holds the three segments. Equality and hashing are null-aware, with multiplier 59 and 43 for
	 * a null part.
	 */
	final static class PeriodsByTimeOfTheDay {
		private final Period beforeNight;
		private final Period duringNight;
		private final Period afterNight;

		public PeriodsByTimeOfTheDay(Period beforeNight, Period duringNight, Period afterNight) {
			this.beforeNight = beforeNight;
			this.duringNight = duringNight;
			this.afterNight = afterNight;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof PeriodsByTimeOfTheDay)) return false;
			PeriodsByTimeOfTheDay other = (PeriodsByTimeOfTheDay) o;
			Period this$beforeNight = getBeforeNight();
			Period other$beforeNight = other.getBeforeNight();
			if (this$beforeNight == null ? other$beforeNight != null : !this$beforeNight.equals(other$beforeNight))
				return false;
			Period this$duringNight = getDuringNight();
			Period other$duringNight = other.getDuringNight();
			if (this$duringNight == null ? other$duringNight != null : !this$duringNight.equals(other$duringNight))
				return false;
			Period this$afterNight = getAfterNight();
			Period other$afterNight = other.getAfterNight();
			return this$afterNight == null ? other$afterNight == null : this$afterNight.equals(other$afterNight);
		}

		@Override
		public int hashCode() {
			int PRIME = 59;
			int result = 1;
			Period $beforeNight = getBeforeNight();
			result = result * PRIME + ($beforeNight == null ? 43 : $beforeNight.hashCode());
			Period $duringNight = getDuringNight();
			result = result * PRIME + ($duringNight == null ? 43 : $duringNight.hashCode());
			Period $afterNight = getAfterNight();
			result = result * PRIME + ($afterNight == null ? 43 : $afterNight.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "ByTimeOfTheDayDivider.PeriodsByTimeOfTheDay(beforeNight=" + getBeforeNight() + ", duringNight=" + getDuringNight() + ", afterNight=" + getAfterNight() + ")";
		}

		public Period getBeforeNight() {
			return this.beforeNight;
		}

		public Period getDuringNight() {
			return this.duringNight;
		}

		public Period getAfterNight() {
			return this.afterNight;
		}
	}
}
