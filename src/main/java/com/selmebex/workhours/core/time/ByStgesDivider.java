/*
 * Splits a period between the first and second stage of a double-stage rate. The first stage has a
 * fixed length from FirstStageDuration. Over time already counted in the TimeSheetBuilder uses up
 * that length first, so only what is left of the first stage can go into this period. The result
 * is a PeriodsByStage with null for a stage that gets no time.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.FirstStageDuration;
import com.selmebex.workhours.core.time.model.Period;

class ByStgesDivider {

	private final FirstStageDuration firstStageDuration;

	public ByStgesDivider(FirstStageDuration firstStageDuration) {
		this.firstStageDuration = firstStageDuration;
	}

	/**
	 * The cut point is from + (first stage - counted over). Example with a 2 h first stage:
	 * nothing counted and a 3 h period gives 2 h first and 1 h second. With 1.5 h counted, a 1 h
	 * period gives 0.5 h first and 0.5 h second. Once 2 h or more is counted, the whole period is
	 * second stage.
	 */
	PeriodsByStage divideByDoubleStage(Period timePeriod, TimeSheetBuilder tempLog) {
		PeriodsByStage period;
		long timePeriodDuration = timePeriod.duration();
		long firstStageDurationMillisec = firstStageDuration.getDuration();
		// The period fits inside a full first stage. Only time already counted can push part of it
		// into the second stage.
		if (timePeriodDuration <= firstStageDurationMillisec) {
			if (tempLog.overDuration() == 0)
				period = new PeriodsByStage(new Period(timePeriod.from(), timePeriod.to()), null);
			else {
				long countedOver = tempLog.overDuration();
				// Counted over time above the first-stage length sends the whole period to the
				// second stage via the else branch. So firstStageLeft <= 0 here happens only when
				// the counted time equals the length exactly.
				if (countedOver <= firstStageDurationMillisec) {
					long firstStageLeft = firstStageDurationMillisec - countedOver;
					if (firstStageLeft <= 0)
						period = new PeriodsByStage(null, new Period(timePeriod.from(), timePeriod.to()));
					else if (firstStageLeft >= timePeriodDuration)
						period = new PeriodsByStage(new Period(timePeriod.from(), timePeriod.to()), null);
					else
						period = new PeriodsByStage(
								new Period(timePeriod.from(),
										timePeriod.from() + firstStageLeft),
								new Period(timePeriod.from() + firstStageLeft,
										timePeriod.to()));
				} else {
					period = new PeriodsByStage(null, new Period(timePeriod.from(), timePeriod.to()));
				}
			}
		} else {
			// The period is longer than the first stage. With nothing counted yet, it is always
			// cut into two parts exactly one first-stage length after its start.
			if (tempLog.overDuration() == 0)
				period = new PeriodsByStage(
						new Period(timePeriod.from(),
								timePeriod.from() + firstStageDurationMillisec),
						new Period(timePeriod.from() + firstStageDurationMillisec,
								timePeriod.to()));
			else {
				// Counted over time shortens the first stage, so the cut moves earlier. When
				// nothing is left, the whole period is second stage.
				long firstStageLeft = firstStageDurationMillisec - tempLog.overDuration();
				if (firstStageLeft <= 0)
					period = new PeriodsByStage(null, new Period(timePeriod.from(), timePeriod.to()));
				else
					period = new PeriodsByStage(
							new Period(timePeriod.from(),
									timePeriod.from() + firstStageLeft),
							new Period(timePeriod.from() + firstStageLeft,
									timePeriod.to()));
			}
		}
		return period;
	}

	/**
	 * Holds the two stage parts, with null for an empty stage. Equality and hashing follow the
	 * same null-aware scheme as the other period holders.
	 */
	final static class PeriodsByStage {
		private final Period firstStage;
		private final Period secondStage;

		public PeriodsByStage(Period firstStage, Period secondStage) {
			this.firstStage = firstStage;
			this.secondStage = secondStage;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof PeriodsByStage)) return false;
			PeriodsByStage other = (PeriodsByStage) o;
			Period this$firstStage = getFirstStage();
			Period other$firstStage = other.getFirstStage();
			if (this$firstStage == null ? other$firstStage != null : !this$firstStage.equals(other$firstStage))
				return false;
			Period this$secondStage = getSecondStage();
			Period other$secondStage = other.getSecondStage();
			return this$secondStage == null ? other$secondStage == null : this$secondStage.equals(other$secondStage);
		}

		@Override
		public int hashCode() {
			int PRIME = 59;
			int result = 1;
			Period $firstStage = getFirstStage();
			result = result * PRIME + ($firstStage == null ? 43 : $firstStage.hashCode());
			Period $secondStage = getSecondStage();
			result = result * PRIME + ($secondStage == null ? 43 : $secondStage.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "ByStgesDivider.PeriodsByStage(firstStage=" + getFirstStage() + ", secondStage=" + getSecondStage() + ")";
		}

		public Period getFirstStage() {
			return this.firstStage;
		}

		public Period getSecondStage() {
			return this.secondStage;
		}
	}
}
