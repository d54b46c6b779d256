package com.selmebex.workhours.core.app;

import com.selmebex.workhours.core.TimeCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.LocalDate;

/**
 * Static lookup of non-working days. Month-and-day entries match in any year. Entries with a year
 * match only that year, so later years get only the fixed dates.
 */
public class Holidays {
    /**
     * Months are zero-based Calendar constants. Order does not matter, since the first matching
     * entry returns true.
     */
    private static final Holiday[] holidays = {
            new Holiday(Calendar.JANUARY, 1), //Nowy Rok
            new Holiday(Calendar.JANUARY, 6), //Trzech Króli
            new Holiday(Calendar.MAY, 1),     //Święto Pracy
            new Holiday(Calendar.MAY, 3),     //Święto Konstytucji 3go Maja
            new Holiday(Calendar.AUGUST, 15), //Wniebowzięcie NMP
            new Holiday(Calendar.NOVEMBER, 1),//Wszystkich Świętych
            new Holiday(Calendar.NOVEMBER, 11),//Dzień Niepodległości
            new Holiday(Calendar.DECEMBER, 25),//Boże Narodzenie, I dzień
            new Holiday(Calendar.DECEMBER, 26),//Boże Narodzenie, II dzień
            new Holiday(2017, Calendar.APRIL, 16),    //Wielkanoc, niedziela
            new Holiday(2017, Calendar.APRIL, 17),    //Poniedziałek Wielkanocny
            new Holiday(2017, Calendar.JUNE, 15),      //Boże Ciało
            new Holiday(2018, Calendar.APRIL, 2),    //Poniedziałek Wielkanocny
            new Holiday(2018, Calendar.MAY, 20),    //Zesłanie Ducha Świętego
            new Holiday(2018, Calendar.MAY, 31),      //Boże Ciało
            new Holiday(2019, Calendar.APRIL, 22),    //Poniedziałek Wielkanocny
            new Holiday(2019, Calendar.JUNE, 9),    //Zesłanie Ducha Świętego
            new Holiday(2018, Calendar.NOVEMBER, 12),
            new Holiday(2019, Calendar.JUNE, 20),      //Boże Ciało
            new Holiday(2020, Calendar.APRIL, 12),    //Wielkanoc, niedziela
            new Holiday(2020, Calendar.APRIL, 13),    //Poniedziałek Wielkanocny
            new Holiday(2020, Calendar.MAY, 31),      //Zesłanie Ducha Świętego
            new Holiday(2020, Calendar.JUNE, 11),      //Boże Ciało
            new Holiday(2021, Calendar.APRIL, 4),    //Wielkanoc, niedziela
            new Holiday(2021, Calendar.APRIL, 5),    //Poniedziałek Wielkanocny
            new Holiday(2021, Calendar.MAY, 23),      //Zesłanie Ducha Świętego
            new Holiday(2021, Calendar.JUNE, 3),      //Boże Ciało
            new Holiday(2022, Calendar.APRIL, 17),    //Wielkanoc, niedziela
            new Holiday(2022, Calendar.APRIL, 18),    //Poniedziałek Wielkanocny
            new Holiday(2022, Calendar.JUNE, 5),      //Zesłanie Ducha Świętego
            new Holiday(2022, Calendar.JUNE, 16),      //Boże Ciało
            new Holiday(2023, Calendar.APRIL, 9),    //Wielkanoc, niedziela
            new Holiday(2023, Calendar.APRIL, 10),    //Poniedziałek Wielkanocny
            new Holiday(2023, Calendar.MAY, 28),      //Zesłanie Ducha Świętego
            new Holiday(2023, Calendar.JUNE, 8),      //Boże Ciało
            new Holiday(2024, Calendar.MARCH, 31),    //Wielkanoc, niedziela
            new Holiday(2024, Calendar.APRIL, 1),    //Poniedziałek Wielkanocny
            new Holiday(2024, Calendar.MAY, 19),      //Zesłanie Ducha Świętego
            new Holiday(2024, Calendar.MAY, 30),      //Boże Ciało
            new Holiday(2025, Calendar.APRIL, 20),    //Wielkanoc, niedziela
            new Holiday(2025, Calendar.APRIL, 21),    //Poniedziałek Wielkanocny
            new Holiday(2025, Calendar.JUNE, 8),      //Zesłanie Ducha Świętego
            new Holiday(2025, Calendar.JUNE, 19),      //Boże Ciało
            new Holiday(2025, Calendar.DECEMBER, 24),      //Wigilia
            new Holiday(2026, Calendar.APRIL, 5),    //Wielkanoc, niedziela
            new Holiday(2026, Calendar.APRIL, 6),    //Poniedziałek Wielkanocny
            new Holiday(2026, Calendar.MAY, 24),      //Zesłanie Ducha Świętego
            new Holiday(2026, Calendar.JUNE, 4),      //Boże Ciało
            new Holiday(2026, Calendar.DECEMBER, 24),      //Wigilia
            new Holiday(2027, Calendar.MARCH, 28),    //Wielkanoc, niedziela
            new Holiday(2027, Calendar.MARCH, 29),    //Poniedziałek Wielkanocny
            new Holiday(2027, Calendar.MAY, 16),      //Zesłanie Ducha Świętego
            new Holiday(2027, Calendar.MAY, 27),      //Boże Ciało
            new Holiday(2027, Calendar.DECEMBER, 24),      //Wigilia
            new Holiday(2028, Calendar.APRIL, 16),    //Wielkanoc, niedziela
            new Holiday(2028, Calendar.APRIL, 17),    //Poniedziałek Wielkanocny
            new Holiday(2028, Calendar.JUNE, 4),      //Zesłanie Ducha Świętego
            new Holiday(2028, Calendar.JUNE, 15),      //Boże Ciało
            new Holiday(2028, Calendar.DECEMBER, 24),      //Wigilia
            new Holiday(2029, Calendar.APRIL, 1),    //Wielkanoc, niedziela
            new Holiday(2029, Calendar.APRIL, 2),    //Poniedziałek Wielkanocny
            new Holiday(2029, Calendar.MAY, 20),      //Zesłanie Ducha Świętego
            new Holiday(2029, Calendar.MAY, 31),      //Boże Ciało
            new Holiday(2029, Calendar.DECEMBER, 24),      //Wigilia
            new Holiday(2030, Calendar.APRIL, 21),    //Wielkanoc, niedziela
            new Holiday(2030, Calendar.APRIL, 22),    //Poniedziałek Wielkanocny
            new Holiday(2030, Calendar.JUNE, 9),      //Zesłanie Ducha Świętego
            new Holiday(2030, Calendar.JUNE, 20),      //Boże Ciało
            new Holiday(2030, Calendar.DECEMBER, 24),      //Wigilia
    };


    /**
     * Only the static methods are used, so this class is never instantiated.
     */
    private Holidays() {
    }

    /**
     * Stops at the first matching entry. Returns false when nothing matches.
     */
    public static boolean isHoliday(GregorianCalendar calendar) {
        for (Holiday holiday : holidays) {
            if (holiday.isHoliday(calendar)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isHoliday(LocalDate date) {
        // toDate() gives midnight of that day in the default time zone. The fields are then read
        // back through TimeCalendar, which must be a GregorianCalendar to reach Holiday.isHoliday.
        TimeCalendar timeCalendar = new TimeCalendar(date.toDate().getTime());

        for (Holiday holiday : holidays) {
            if (holiday.isHoliday(timeCalendar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the same millisecond form that the LocalDate overload passes to TimeCalendar.
     */
    public static boolean isHoliday(long timestamp) {
        TimeCalendar calendar = new TimeCalendar(timestamp);

        for (Holiday holiday : holidays) {
            if (holiday.isHoliday(calendar)) {
                return true;
            }
        }
        return false;
    }

    private static class Holiday {

        private GregorianCalendar calendar;
        /**
         * Left false by the three-argument constructor, so dated entries also require a year
         * match.
         */
        private boolean forEveryYear;

        private Holiday(int year, int month, int dayOfMonth) {
            // GregorianCalendar is lenient by default, so an out-of-range day rolls over, e.g.
            // (APRIL, 31) becomes May 1.
            calendar = new GregorianCalendar(year, month, dayOfMonth);
        }

        // The year is irrelevant here; only month and day are compared
        private Holiday(int month, int dayOfMonth) {
            // 2018 is not a leap year, so a February 29 entry here would become March 1.
            calendar = new GregorianCalendar(2018, month, dayOfMonth);
            this.forEveryYear = true;
        }

        /**
         * Day and month must both match. Year is checked only for dated entries. E.g. May 3 of any
         * year matches, but April 17 matches only in 2017 and 2028.
         */
        private boolean isHoliday(GregorianCalendar calendar) {
            if (calendar.get(Calendar.DAY_OF_MONTH) != this.calendar.get(Calendar.DAY_OF_MONTH))
                return false;
            if (calendar.get(Calendar.MONTH) != this.calendar.get(Calendar.MONTH))
                return false;
            return forEveryYear || calendar.get(Calendar.YEAR) == this.calendar.get(Calendar.YEAR);
        }

    }
}
