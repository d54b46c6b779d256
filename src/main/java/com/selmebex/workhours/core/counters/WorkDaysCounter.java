package com.selmebex.workhours.core.counters;

import com.selmebex.workhours.core.app.Holidays;
import com.selmebex.workhours.core.time.model.Period;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class WorkDaysCounter {

    /**
     * Counts weekdays that are not holidays, with both ends of the period included. Returns 0 when
     * the start falls after the end.
     */
    public static int countWorkDays(Period period) {
        LocalDate currentDate = period.fromLocalDate();
        int count = 0;
        while (currentDate.isBefore(period.toLocalDate()) || currentDate.isEqual(period.toLocalDate())) {
            int dayOfWeek = currentDate.getDayOfWeek();
            // A Monday–Sunday week with a Saturday holiday gives 5 - 1 = 4.
            if (!(dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY) && !Holidays.isHoliday(currentDate)) {
                count++;
            } else if(dayOfWeek == DateTimeConstants.SATURDAY && Holidays.isHoliday(currentDate)){
                // a holiday falling on a Saturday reduces the number of work days
                count--;
            }
            currentDate = currentDate.plusDays(1);
        }
        return count;
    }
}
