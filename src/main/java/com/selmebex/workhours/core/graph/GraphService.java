/*
 * Turns an employer's work logs for a period into hour series for charts: yearData yields one
 * point per month and monthData one per day. Both fetch logs through LogService and group them by
 * date. They then walk from the period start to its end inclusive, storing hours under a
 * zero-based step index in a GraphData.
 */
package com.selmebex.workhours.core.graph;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.Logs;
import com.selmebex.workhours.core.time.model.Period;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class GraphService {

	private final LogService logService;

	@Inject
	public GraphService(LogService logService) {
		this.logService = logService;
	}

	public GraphData yearData(EmployerId employerId, Period period) {
		List<Log> logs = logService.getLogs4Period(employerId, period);
		Map<LocalDate, List<Log>> logsMap = Logs.mapByMonths(Logs.mapLogsByMonthDate(logs), period);
		// A HashMap does not keep the month indices in key order, so points have to be read by
		// key.
		Map<Long, Double> data = new HashMap<>();
		LocalDate periodFrom = period.fromLocalDate();
		int i = 0;
		while (periodFrom.isBefore(period.toLocalDate()) || periodFrom.isEqual(period.toLocalDate())) {
			// milliseconds to hours
			double monthHours = Logs.duration(logsMap.get(periodFrom)) / 3.6E06;
			// Both branches store a value for the index; a zero result, including -0.0, is stored
			// as 0d.
			if (monthHours != 0) {
				data.put((long) i, monthHours);
			} else {
				data.put((long) i, 0d);
			}
			periodFrom = periodFrom.plusMonths(1);
			i++;
		}
		return new GraphData(data, period);
	}

	public GraphData monthData(EmployerId employerId, Period period) {
		List<Log> logs = logService.getLogs4Period(employerId, period);
		Map<LocalDate, List<Log>> logsMapByDays = Logs.mapLogsByDayDate(logs);
		// TreeMap keeps the day indices in ascending order.
		Map<Long, Double> data = new TreeMap<>();
		LocalDate periodFrom = period.fromLocalDate();
		int i = 0;
		while (periodFrom.isBefore(period.toLocalDate()) || periodFrom.equals(period.toLocalDate())) {
			// milliseconds to hours, one decimal place
			double dayHours = round(Logs.duration(logsMapByDays.get(periodFrom)) / 3.6E06, 1);
			if (dayHours != 0) {
				data.put((long) i, dayHours);
			} else {
				data.put((long) i, 0d);
			}
			periodFrom = periodFrom.plusDays(1);
			i++;
		}
		return new GraphData(data, period);
	}

	/**
	 * Negative scales are rejected; new BigDecimal(double) takes the exact binary value of the
	 * double, so halfway cases are decided on that value.
	 */
	private static double round(double value, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException();
		}
		return new BigDecimal(value).
				setScale(scale, RoundingMode.HALF_UP).
				doubleValue();
	}

}
