/*
 * Declares the contract for splitting a period into a part within the norm and a part over it, and
 * the value pair that carries the result. The divide method also receives a BindingContext for
 * implementations to use. The pair compares and hashes by its two periods, so two results with the
 * same parts are interchangeable in sets and maps.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.BindingContext;
import com.selmebex.workhours.core.time.model.Period;

/**
 * Splits a period, given the time already bound in its day (progressDuration) and in the whole
 * period (totalDuration), into a part within the norm and a part over it.
 */
public interface ByNormDivider {
    PeriodsByNorm divide(Period timePeriod, long progressDuration, long totalDuration, BindingContext bindingContext);

    /**
     * Either part may be null. equals treats two null parts as equal, and hashCode gives a null
     * part the constant 43.
     */
    final class PeriodsByNorm {
        private final Period normPeriod;
        private final Period overPeriod;

        public PeriodsByNorm(Period normPeriod, Period overPeriod) {
            this.normPeriod = normPeriod;
            this.overPeriod = overPeriod;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PeriodsByNorm)) return false;
            PeriodsByNorm other = (PeriodsByNorm) o;
            Period this$norm = getNormPeriod();
            Period other$norm = other.getNormPeriod();
            if (this$norm == null ? other$norm != null : !this$norm.equals(other$norm)) return false;
            Period this$overNorm = getOverPeriod();
            Period other$overNorm = other.getOverPeriod();
            return this$overNorm == null ? other$overNorm == null : this$overNorm.equals(other$overNorm);
        }

        @Override
        public int hashCode() {
            // The hash uses multiplier 59 and 43 for null. With both parts null it is
            // (1*59+43)*59+43 = 6061.
            int PRIME = 59;
            int result = 1;
            Period $norm = getNormPeriod();
            result = result * PRIME + ($norm == null ? 43 : $norm.hashCode());
            Period $overNorm = getOverPeriod();
            result = result * PRIME + ($overNorm == null ? 43 : $overNorm.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ByNormDivider.PeriodsByNorm(normPeriod=" + getNormPeriod() + ", overPeriod=" + getOverPeriod() + ")";
        }

        public Period getNormPeriod() {
            return this.normPeriod;
        }

        public Period getOverPeriod() {
            return this.overPeriod;
        }
    }
}
