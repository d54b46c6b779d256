/*
 * Immutable set of pay rates for one salary: eight rates split by day or night, weekday or
 * weekend, and normal or overtime hours, plus the salary type, value kind, two-stage flag,
 * first-stage duration and default flag. Instances come from the nested SalaryBuilder, whose build
 * passes every field to the package-private constructor, so code outside the package must go
 * through builder(). SalaryResolver turns these stored rates into hourly SalaryData, reading day
 * as the base rate and, for PERCENT values, the other seven as percentages of it. Equality and
 * hashing look at id alone.
 */
package com.selmebex.workhours.core.salary;

import java.util.Objects;

public final class Salary {

    /**
     * Boxed so it can be null; salaries built by SalaryRepository.buildSalary always carry the row
     * id.
     */
    private final Long id;
    private final String name;
    private final Type salaryType;
    private final ValueType valueType;
    /**
     * What these mean depends on salaryType and valueType: SalaryResolver divides monthly figures
     * down to hourly rates, and with PERCENT every rate except day is a percentage of day, so
     * night 120 with a day of 20 means 24.
     */
    private final double day, night, dayOver, nightOver, dayWeekend, nightWeekend, dayWeekendOver, nightWeekendOver;
    /**
     * When true, SalaryResolver's double variants give the first overtime stage the midpoint
     * between the base and overtime rate, and the stored overtime rate becomes the second stage.
     */
    private final boolean isDoubleStages;
    /**
     * Stored as given; no unit or range is checked in this class.
     */
    private final long firstStageDuration;
    /**
     * Read from the database as an integer, where only 1 counts as true.
     */
    private final boolean isDefault;
    /**
     * SalaryRepository.buildSalary never sets this, so salaries loaded from the database carry
     * false here.
     */
    private final boolean overSalaryAsAdditionToBase;

    /**
     * Package-private and unchecked: nulls or negative rates passed in are stored as they are.
     */
    Salary(Long id, String name, Type salaryType, ValueType valueType, double day,
           double night, double dayOver, double nightOver, double dayWeekend, double nightWeekend, double dayWeekendOver,
           double nightWeekendOver, boolean isDoubleStages, long firstStageDuration, boolean isDefault,
           boolean overSalaryAsAdditionToBase) {
        this.id = id;
        this.name = name;
        this.salaryType = salaryType;
        this.valueType = valueType;
        this.day = day;
        this.night = night;
        this.dayOver = dayOver;
        this.nightOver = nightOver;
        this.dayWeekend = dayWeekend;
        this.nightWeekend = nightWeekend;
        this.dayWeekendOver = dayWeekendOver;
        this.nightWeekendOver = nightWeekendOver;
        this.isDoubleStages = isDoubleStages;
        this.firstStageDuration = firstStageDuration;
        this.isDefault = isDefault;
        this.overSalaryAsAdditionToBase = overSalaryAsAdditionToBase;
    }

    /**
     * Each call returns a new builder whose unset fields stay null, 0 or false when build is
     * called.
     */
    public static SalaryBuilder builder() {
        return new SalaryBuilder();
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, so it prints the same values the
        // public API returns.
        return "Salary(" +
                "id=" + getId() +
                ", name=" + getName() +
                ", salaryType=" + getSalaryType() +
                ", valueType=" + getValueType() +
                ", day=" + getDay() +
                ", night=" + getNight() +
                ", dayOver=" + getDayOver() +
                ", nightOver=" + getNightOver() +
                ", dayWeekend=" + getDayWeekend() +
                ", nightWeekend=" + getNightWeekend() +
                ", dayWeekendOver=" + getDayWeekendOver() +
                ", nightWeekendOver=" + getNightWeekendOver() +
                ", isDoubleStages=" + isDoubleStages() +
                ", firstStageDuration=" + getFirstStageDuration() +
                ", isDefault=" + isDefault() +
                ", overSalaryAsAdditionToBase=" + isOverSalaryAsAdditionToBase() +
                ")";
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Type getSalaryType() {
        return salaryType;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public double getDay() {
        return day;
    }

    public double getNight() {
        return night;
    }

    public double getDayOver() {
        return dayOver;
    }

    public double getNightOver() {
        return nightOver;
    }

    public double getDayWeekend() {
        return dayWeekend;
    }

    public double getNightWeekend() {
        return nightWeekend;
    }

    public double getDayWeekendOver() {
        return dayWeekendOver;
    }

    public double getNightWeekendOver() {
        return nightWeekendOver;
    }

    public boolean isDoubleStages() {
        return isDoubleStages;
    }

    public long getFirstStageDuration() {
        return firstStageDuration;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isOverSalaryAsAdditionToBase() {
        return overSalaryAsAdditionToBase;
    }


    /**
     * Equality and hashing use only id, so two salaries with the same id but different rates are
     * equal. Two salaries that both have a null id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Salary is final, so the class check only admits other Salary instances.
        if (o == null || getClass() != o.getClass()) return false;
        Salary salary = (Salary) o;
        return Objects.equals(id, salary.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, the same for every unsaved salary, matching equals treating
        // those salaries as equal.
        return Objects.hash(id);
    }

    /**
     * The repository stores constants by name and parses them back with valueOf, so renaming a
     * constant leaves existing rows unreadable; description and shortDescription are display
     * labels only.
     */
    public enum Type {
        MONTHLY("Miesięczna", "miesiąc"), HOURLY("Godzinowa", "godz.");

        /**
         * Not final, but assigned only in the enum constructor and never changed in this class.
         */
        private String description;

        private String shortDescription;

        public String getDescription() {
            return description;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        Type(String description, String shortDescription) {
            this.description = description;
            this.shortDescription = shortDescription;
        }

    }

    /**
     * Parsed with valueOf from the stored string; PERCENT makes SalaryResolver treat every rate
     * but day as a percentage of day.
     */
    public enum ValueType {
        PERCENT, AMOUNT
    }

    /**
     * Mutable staging object: each setter returns this for chaining, and one builder may be built
     * more than once, each call producing a new Salary from the current values.
     */
    public static class SalaryBuilder {
        private Long id;
        private String name;
        private Type salaryType;
        private ValueType valueType;
        private double day;
        private double night;
        private double dayOver;
        private double nightOver;
        private double dayWeekend;
        private double nightWeekend;
        private double dayWeekendOver;
        private double nightWeekendOver;
        private boolean isDoubleStages;
        private long firstStageDuration;
        private boolean isDefault;
        private boolean overSalaryAsAdditionToBase;

        /**
         * Package-private, so builder() is the way to get one from outside the package.
         */
        SalaryBuilder() {
        }

        /**
         * Performs no validation, so a missing type, name or id reaches the Salary unchanged.
         */
        public Salary build() {
            return new Salary(id, name, salaryType, valueType, day, night, dayOver, nightOver, dayWeekend, nightWeekend,
                    dayWeekendOver, nightWeekendOver, isDoubleStages, firstStageDuration, isDefault, overSalaryAsAdditionToBase);
        }

        public SalaryBuilder day(double day) {
            this.day = day;
            return this;
        }

        public SalaryBuilder dayOver(double dayOver) {
            this.dayOver = dayOver;
            return this;
        }

        public SalaryBuilder dayWeekend(double dayWeekend) {
            this.dayWeekend = dayWeekend;
            return this;
        }

        public SalaryBuilder dayWeekendOver(double dayWeekendOver) {
            this.dayWeekendOver = dayWeekendOver;
            return this;
        }

        public SalaryBuilder firstStageDuration(long firstStageDuration) {
            this.firstStageDuration = firstStageDuration;
            return this;
        }

        public SalaryBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public SalaryBuilder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public SalaryBuilder isDoubleStages(boolean isDoubleStages) {
            this.isDoubleStages = isDoubleStages;
            return this;
        }

        public SalaryBuilder name(String name) {
            this.name = name;
            return this;
        }

        public SalaryBuilder night(double night) {
            this.night = night;
            return this;
        }

        public SalaryBuilder nightOver(double nightOver) {
            this.nightOver = nightOver;
            return this;
        }

        public SalaryBuilder nightWeekend(double nightWeekend) {
            this.nightWeekend = nightWeekend;
            return this;
        }

        public SalaryBuilder nightWeekendOver(double nightWeekendOver) {
            this.nightWeekendOver = nightWeekendOver;
            return this;
        }

        public SalaryBuilder overSalaryAsAdditionToBase(boolean overSalaryAsAdditionToBase) {
            this.overSalaryAsAdditionToBase = overSalaryAsAdditionToBase;
            return this;
        }

        public SalaryBuilder salaryType(Type salaryType) {
            this.salaryType = salaryType;
            return this;
        }

        /**
         * Reads the fields directly, including any still at their defaults.
         */
        public String toString() {
            return "Salary.SalaryBuilder(id=" + this.id + ", name=" + this.name + ", salaryType=" + this.salaryType + ", valueType=" + this.valueType + ", day=" + this.day + ", night=" + this.night + ", dayOver=" + this.dayOver + ", nightOver=" + this.nightOver + ", dayWeekend=" + this.dayWeekend + ", nightWeekend=" + this.nightWeekend + ", dayWeekendOver=" + this.dayWeekendOver + ", nightWeekendOver=" + this.nightWeekendOver + ", isDoubleStages=" + this.isDoubleStages + ", firstStageDuration=" + this.firstStageDuration + ", isDefault=" + this.isDefault + ", overSalaryAsAdditionToBase=" + this.overSalaryAsAdditionToBase + ")";
        }

        public SalaryBuilder valueType(ValueType valueType) {
            this.valueType = valueType;
            return this;
        }
    }
}
