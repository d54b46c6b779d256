/*
 * Emits a short text of how long a log has been running, once at once and then every 15 seconds,
 * measuring from the log's in time to the current clock.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.core.time.model.Period;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.joda.time.Instant;

public final class CurrentLogDurationService {

    public static Observable<String> durationObservable(Log log) {
        Observable<Integer> first = Observable.just(0);
        Observable<Long> later = Observable.interval(15, TimeUnit.SECONDS);
        // Merging an immediate item means the first value appears without waiting 15 seconds.
        return Observable.merge(first, later)
                .map(i -> {
                    Period period = new Period(log.getIn(), Instant.now().getMillis());
                    return TimesUtils.durationShortString(period.duration());
                });
    }
}
