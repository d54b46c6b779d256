/*
 * An immutable pair of double amounts, paid and health, with value-based equality and hashing.
 */
package com.selmebex.workhours.core.counters;

public final class LeaveSalaryData {
    private final double paid;
    private final double health;

    public LeaveSalaryData(double paid, double health) {
        this.paid = paid;
        this.health = health;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LeaveSalaryData)) return false;
        final LeaveSalaryData other = (LeaveSalaryData) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing below.
        if (Double.compare(this.getPaid(), other.getPaid()) != 0) return false;
        if (Double.compare(this.getHealth(), other.getHealth()) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each double's 64 bits are folded to 32 by XORing the high and low halves, and then mixed
        // with the prime 59. With paid and health both 0.0, every bit is zero, so the result is
        // (1*59+0)*59+0 = 3481.
        final int PRIME = 59;
        int result = 1;
        final long $paid = Double.doubleToLongBits(this.getPaid());
        result = result * PRIME + (int) ($paid ^ ($paid >>> 32));
        final long $health = Double.doubleToLongBits(this.getHealth());
        result = result * PRIME + (int) ($health ^ ($health >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LeaveSalaryData(paid=" + this.getPaid() + ", health=" + this.getHealth() + ")";
    }

    public double getPaid() {
        return this.paid;
    }

    public double getHealth() {
        return this.health;
    }
}
