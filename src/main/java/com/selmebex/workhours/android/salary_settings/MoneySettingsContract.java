/*
 * Declares the contract between the money settings screen and its presenter. The View receives
 * values already prepared as strings and booleans. The Presenter receives user edits as raw
 * strings, ints and booleans. Because the Presenter also extends OnItemSelectedListener<Currency>,
 * it can be handed directly to a CurrencyDialog. onCreate is the call through which the presenter
 * receives its View.
 */
package com.selmebex.workhours.android.salary_settings;

import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.app.Currency;

public interface MoneySettingsContract {

    interface Presenter extends OnItemSelectedListener<Currency> {

        public void onCreate(View view);

        public void baseChanged(String base);

        /**
         * Redeclares onSelect from OnItemSelectedListener with Currency as its type, so the
         * currency picked in the dialog arrives here.
         */
        public void onSelect(Currency o);

        public void weekNightChanged(String value);

        public void weekNightOverChanged(String value);

        public void weekDayOverChanged(String value);

        /**
         * The int parameters on these change methods carry selection values from the screen rather
         * than parsed amounts.
         */
        public void onOverHourSalaryTypeCahnged(int weeksString);

        public void onOverSalaryAsAdditionChanged(boolean checked);

        public void onSalaryTypeChanged(int page);

        public void onStageTypeCahnged(int type);

        public void weekendDayOverChanged(String weekendString);

        public void weekendNightOverChanged(String weekendString);

        void onFirstStageChanged(int isChecked);

        void weekendNightChanged(String value);

        void weekendDayChanged(String value);

        void onDestroyy();
    }

    /**
     * Every setter takes ready-to-show text or a flag, so parsing and formatting of amounts stay
     * on the presenter side.
     */
    interface View {

        void setCurrencyLabel(String label);

        void setBase(String base);

        void setFirstStageOne(boolean isFirstStageOne);

        void setWeekNightOverPercent(String weekNightOverPercent);

        void setWeekDayOverPercent(String weekDayOverPercent);

        void setOverHourTypeAsPercent(boolean isOverHourTypeAsPercent);

        void setOverSalaryAsAdditionChecked(boolean isOverSalaryAsAdditionChecked);

        void settvCurrencyLabel(String label);

        void setWeekendDayPercent(String weekendDayPercent);

        void setWeekendNightPercent(String weekendNightPercent);

        void setWeekendDayOverPercent(String weekendDaOverPercent);

        void setWeekendNightOverPercent(String weekendNightOverPercent);

        void setDoubleStage(boolean isDoubleStage);

        void setFirstStageSelectVisibility(boolean isVisible);

        void setTilesOver(String plusToDaySalary);

        void setWeekNightPercent(String weekNightPercent);

        void setMonthlySalaryTypeChecked(boolean isMonthlySalaryTypeChecked);
    }
}
