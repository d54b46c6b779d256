/*
 * Trades over-time segments for the under-norm fill segments, returning a new list and leaving
 * both inputs unmodified. Each segment to subtract has a remaining length that is taken out of raw
 * segments, one SegmentedPeriod.OVER type at a time in that order. A matched raw segment is
 * shortened or removed, and an equal length of the fill segment is added in its place, so total
 * time is kept. Replacement segments are appended at the end of the list rather than in the
 * position of the segments they replace. Fill time left over after all OVER types is dropped.
 */
package com.selmebex.workhours.core.time;

import com.selmebex.workhours.core.time.model.Period;
import com.selmebex.workhours.core.time.model.SegmentedPeriod;

import java.util.ArrayList;
import java.util.List;

class Subtractor {

    static List<SegmentedPeriod> subtract(List<SegmentedPeriod> raw, List<SegmentedPeriod> toSubtract) {
        List<SegmentedPeriod> rawList = new ArrayList<>(raw);
        List<SegmentedPeriod> subList = new ArrayList<>(toSubtract);
        // Example: a 2h fill against two matching over segments of 30m and 3h. The 30m one is
        // replaced by the first 30m of the fill, leaving 1.5h. The 3h one is cut to its first
        // 1.5h, and the remaining 1.5h of fill is added.
        for (SegmentedPeriod hollowItem : subList) {
            Period hollowPeriod = hollowItem.getPeriod();
            long hollowDuration = hollowPeriod.duration();
            for (SegmentedPeriod.Type typeToSubtract : SegmentedPeriod.OVER) {
                // Changes are collected here and applied after the loop, because adding to or
                // removing from rawList while iterating it would throw
                // ConcurrentModificationException.
                List<SegmentedPeriod> toAdd = new ArrayList<>();
                List<SegmentedPeriod> toRemoveList = new ArrayList<>();
                for (SegmentedPeriod itemOnBinder : rawList) {
                    if (hollowDuration <= 0) {
                        break;
                    }
                    if (typeToSubtract.equals(itemOnBinder.getType())) {
                        // Positive sub means the raw segment outlasts the remaining fill, negative
                        // means it is used up and the fill continues; zero means they match
                        // exactly.
                        long sub = itemOnBinder.getPeriod().duration() - hollowDuration;
                        if (sub == 0) {
                            SegmentedPeriod subItem = hollowItem
                                    .toBuilder()
                                    .period(hollowPeriod)
                                    .type(hollowItem.getType())
                                    .build();

                            toRemoveList.add(itemOnBinder);
                            toAdd.add(subItem);
                            hollowDuration = 0;
                            break;
                        } else if (sub <= 0) {

                            long start = hollowPeriod.from();
                            long end = hollowPeriod.to();
                            // The fill period is advanced by the consumed length, so the next
                            // matching segment takes the following part of the fill.
                            hollowPeriod = new Period(start + itemOnBinder.getPeriod().duration(), end);

                            Period period = new Period(start, start + itemOnBinder.getPeriod().duration());
                            SegmentedPeriod subItem = hollowItem
                                    .toBuilder()
                                    .period(period)
                                    .build();
                            toRemoveList.add(itemOnBinder);
                            toAdd.add(subItem);
                            hollowDuration -= itemOnBinder.getPeriod().duration();
                        } else {
                            Period overPeriod = itemOnBinder.getPeriod();
                            long start = overPeriod.from();
                            long end = overPeriod.to();
                            // The over segment keeps its start and loses the consumed length from
                            // its end.
                            Period shortOverPeriod = new Period(start, end - hollowDuration);
                            SegmentedPeriod subHollowItem = itemOnBinder
                                    .toBuilder()
                                    .period(shortOverPeriod)
                                    .build();

                            SegmentedPeriod subItem = hollowItem
                                    .toBuilder()
                                    .period(hollowPeriod)
                                    .build();
                            toRemoveList.add(itemOnBinder);
                            toAdd.add(subHollowItem);
                            toAdd.add(subItem);
                            hollowDuration = 0;
                            break;
                        }
                    }
                }
                rawList.addAll(toAdd);
                // removeAll runs after addAll and matches by equals.
                rawList.removeAll(toRemoveList);
                toAdd.clear();
                toRemoveList.clear();
                // Once the fill is fully consumed, later OVER types are skipped for it.
                if (hollowDuration <= 0) {
                    break;
                }
            }
        }
        return rawList;
    }


}
