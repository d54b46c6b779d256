package com.selmebex.workhours.core.config;

import java.util.Locale;

import lombok.Value;

/**
 * toString() gives "HH:mm" (21:00, 07:00): the form shown to the user and stored in the employers
 * table, which parse() reads back.
 */
@Value
public class HourMinute {

    int hour;
    int minute;

    public static HourMinute parse(String src) {
        String[] parts = src.trim().split(":");
        return new HourMinute(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }
}
