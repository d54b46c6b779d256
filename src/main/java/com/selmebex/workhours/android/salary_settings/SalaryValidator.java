/*
 * Holds the raw text of one salary stage form and checks it: eight rate strings, type and stage
 * settings, a default flag, a name and a value type. Values go in through the fluent builder, and
 * the constructor turns blank rates into "0.0". validate() then rejects the stage when its name is
 * missing, throwing WrongDataException with a localized message. Lombok adds getters, equals,
 * hashCode and toString over all fields.
 */
package com.selmebex.workhours.android.salary_settings;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@EqualsAndHashCode
@ToString
final class SalaryValidator {

    /**
     * Checked exception that carries the localized text read from the label provider, so a caller
     * can show the message as it is.
     */
    public static class WrongDataException extends Exception {
        public WrongDataException(String message) {
            super(message);
        }
    }

    private final String day;
    private final String night;
    private final String dayWeekend;
    private final String nightWeekend;
    private final String dayOver;
    private final String nightOver;
    private final String dayWeekendOver;
    private final String nightWeekendOver;
    private final int salaryType;
    private final int doubleStages;
    private final int firstStageDuration;
    private final boolean isDefault;
    private final String name;
    private final String valueType;

    public static SalaryValidatorBuilder builder() {
        return new SalaryValidatorBuilder();
    }

    public SalaryValidator(String day, String night, String dayWeekend,
                           String nightWeekend, String dayOver, String nightOver,
                           String dayWeekendOver, String nightWeekendOver, int salaryType, int doubleStages,
                           int firstStageDuration, boolean isDefault, String name, String valueType) {
        // Rates left unset in the builder arrive as null and become "0.0", so the eight rate
        // getters never return null or empty; name and valueType are stored as given and may still
        // be null.
        this.day = defaultValue(day);
        this.night = defaultValue(night);
        this.dayWeekend = defaultValue(dayWeekend);
        this.nightWeekend = defaultValue(nightWeekend);
        this.dayOver = defaultValue(dayOver);
        this.nightOver = defaultValue(nightOver);
        this.dayWeekendOver = defaultValue(dayWeekendOver);
        this.nightWeekendOver = defaultValue(nightWeekendOver);
        this.salaryType = salaryType;
        this.doubleStages = doubleStages;
        this.firstStageDuration = firstStageDuration;
        this.isDefault = isDefault;
        this.name = name;
        this.valueType = valueType;
    }

    private String defaultValue(String value) {
        // Only null and the empty string are replaced, so a blank such as " " is kept as it is.
        return (value == null || value.isEmpty()) ? "0.0" : value;
    }

    public void validate() throws WrongDataException {
        // Only the name is checked: a null or empty name fails, while a whitespace-only name and
        // any rate text, even text that is not a number, pass.
        if(isStringEmptyOrNull(name)) {
            String message = Pracomierz.labelProvider().getString(R.string.stage_name_is_required);
            throw exception(message);
        }
    }

    private boolean isStringEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    private WrongDataException exception(String message) {
        return new WrongDataException(message);
    }

    /**
     * Fluent setters return the builder, as in builder().name("Night").day("25.5").build(); ints
     * left unset default to 0 and isDefault to false.
     */
    @Setter @Accessors(fluent = true, chain = true)
    @ToString
    public static class SalaryValidatorBuilder {
        private String day;
        private String night;
        private String dayWeekend;
        private String nightWeekend;
        private String dayOver;
        private String nightOver;
        private String dayWeekendOver;
        private String nightWeekendOver;
        private int salaryType;
        private int doubleStages;
        private int firstStageDuration;
        private boolean isDefault;
        private String name;
        private String valueType;

        SalaryValidatorBuilder() {
        }

        public SalaryValidator build() {
            return new SalaryValidator(day, night, dayWeekend, nightWeekend,
                    dayOver, nightOver, dayWeekendOver, nightWeekendOver, salaryType, doubleStages,
                    firstStageDuration, isDefault, name, valueType);
        }
    }
}
