/*
 * Reads and writes employer records through EmployerDb, turning the cursors it returns into
 * Employer objects or salary projections. Query methods hand a cursor to findById, mapList or
 * mapProjection, which walk every row, map it column by column and then close the cursor. Write
 * methods pass the employer's fields or its id straight through to EmployerDb. Stored flags are
 * integers where 1 means true, and the norm type is an integer decoded by resolveNormType.
 * defaultEmployer builds on allActiveEmployers, and the count methods read a single value from the
 * first row.
 */
package com.selmebex.workhours.core.employers;

import android.database.Cursor;

import com.selmebex.workhours.android.db.EmployerDb;
import com.selmebex.workhours.android.employers.EmployerWithSalaryProjection;
import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.config.HourMinute;
import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.model.Period;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployersRepository {

	private final EmployerDb employerDb;

	@Inject
	public EmployersRepository(EmployerDb employerDb) {
		this.employerDb = employerDb;
	}

	/**
	 * Walks every row the cursor returns and keeps the last mapped one, so the result is null when
	 * no row matches the id.
	 */
	public Employer findById(Long id) {
		Employer employer = null;
		Cursor cursor = employerDb.findById(id);
		if (cursor.moveToFirst()) {
			do {
				employer = map(cursor);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return employer;
	}

	public List<Employer> allActiveEmployers() {
		return mapList(employerDb.findAllActive());
	}

	public List<Employer> allNotActiveEmployers() {
		return mapList(employerDb.findAllNotActive());
	}

	public Employer create(final Employer employer) {
		// The active flag is not passed, so its stored value on insert is left to EmployerDb; the
		// returned employer is a rebuilt copy carrying the new row id.
		long id = employerDb.create(employer.isDefault(),
				employer.getName(),
				employer.getNorm(),
				employer.getNormType(),
				employer.getCurrency(),
				employer.getFirstDayOfSettlementPeriod(),
				employer.isWeekendAndHolidaysAsOverHours(),
				employer.isSubtractUnderHoursFromOverHours(),
				employer.isDoubleStages(),
				employer.getFirstStageDuration(),
				employer.getTimeSpan(),
				employer.getStartNight(),
				employer.getFinishNight());
		return employer.toBuilder().id(new EmployerId(id)).build();
	}

	/**
	 * Requires an employer that already has an id and a non-null name, since both are dereferenced
	 * before the call.
	 */
	public void update(final Employer employer) {
		// The name is cut to at most 25 characters before storing, so a 30-character name keeps
		// its first 25 and shorter names pass unchanged.
		employerDb.update(employer.getId().getId(),
				employer.isDefault(),
				employer.isActive(),
				employer.getName().substring(0, Math.min(employer.getName().length(), 25)),
				employer.getNorm(),
				employer.getNormType(),
				employer.getCurrency(),
				employer.getFirstDayOfSettlementPeriod(),
				employer.isWeekendAndHolidaysAsOverHours(),
				employer.isSubtractUnderHoursFromOverHours(),
				employer.isDoubleStages(),
				employer.getFirstStageDuration(),
				employer.getTimeSpan(),
				employer.getStartNight(),
				employer.getFinishNight());
	}

	public void makeDefault(final EmployerId employerId) {
		employerDb.makeDefault(employerId.getId());
	}

	public void delete(final Employer employer) {
		employerDb.delete(employer.getId().getId());
	}

	public void archive(final EmployerId employerId) {
		employerDb.archive(employerId.getId());
	}

	public void active(final EmployerId employerId) {
		employerDb.active(employerId.getId());
	}

	public List<EmployerWithSalaryProjection> allEmployersWithSalary() {
		return mapProjection(employerDb.employersSalaryProjection());
	}

	public List<EmployerWithSalaryProjection> allActiveEmployersWithSalary() {
		return mapProjection(employerDb.activeEmployersSalaryProjection());
	}

	/**
	 * Returns the first active employer flagged as default; failing that, the first active
	 * employer from a fresh query, or null when there are no active employers at all.
	 */
	public Employer defaultEmployer() {
		for (Employer employer : allActiveEmployers()) {
			if(employer.isDefault()) {
				return employer;
			}
		}
		final List<Employer> employers = allActiveEmployers();
		return !employers.isEmpty() ? employers.get(0) : null;
	}

	public long countEmployers() {
		// try-with-resources closes the cursor on every path; a cursor with no row yields 0,
		// otherwise the count is read from column 0.
		try (Cursor cursor = employerDb.count()) {
			if (!cursor.moveToFirst()) {
				return 0;
			}
			return cursor.getLong(0);
		}
	}

	public long countDefaultEmployers() {
		try (Cursor cursor = employerDb.countDefaults()) {
			if (!cursor.moveToFirst()) {
				return 0;
			}
			return cursor.getLong(0);
		}
	}

	/**
	 * Columns are looked up by table-qualified names, and getColumnIndexOrThrow throws
	 * IllegalArgumentException when one is missing from the query result.
	 */
	private List<EmployerWithSalaryProjection> mapProjection(final Cursor cursor) {
		final List<EmployerWithSalaryProjection> projections = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				// The salary day value is read as a double and wrapped through BigDecimal.valueOf,
				// and the salary type text is resolved by name through Salary.Type.valueOf.
				EmployerWithSalaryProjection projection = new EmployerWithSalaryProjection(EmployerId.of(cursor.getLong(cursor.getColumnIndexOrThrow("employers._id"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("employers.name")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("employers.is_default")) == 1,
                        cursor.getInt(cursor.getColumnIndexOrThrow("employers.is_active")) == 1,
                        cursor.getLong(cursor.getColumnIndexOrThrow("employers.norm")),
                        resolveNormType(cursor.getInt(cursor.getColumnIndexOrThrow("employers.norm_type"))),
                        BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("salarys.day"))),
                        Salary.Type.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("salarys.salary_type")))
                );
				projections.add(projection);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return projections;
	}

	private List<Employer> mapList(Cursor cursor) {
		final List<Employer> employerList = new ArrayList<>();
		if (cursor.moveToFirst()) {
			do {
				employerList.add(map(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return employerList;
	}

	/**
	 * Reads unqualified column names, so the cursor must come from a query whose columns carry
	 * exactly these names; integer flags equal to 1 become true and any other value false.
	 */
	private Employer map(Cursor cursor) {
		return Employer.builder()
				.id(EmployerId.of(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))))
				.isDefault(cursor.getLong(cursor.getColumnIndexOrThrow("is_default")) == 1)
				.name(cursor.getString(cursor.getColumnIndexOrThrow("name")))
				.norm(cursor.getInt(cursor.getColumnIndexOrThrow("norm")))
				.normType(resolveNormType(cursor.getInt(cursor.getColumnIndexOrThrow("norm_type"))))
				.currency(Currency.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("currency"))))
				.firstDayOfSettlementPeriod(cursor.getInt(cursor.getColumnIndexOrThrow("first_day_of_settlement")))
				.isWeekendAndHolidaysAsOverHours(cursor.getInt(cursor.getColumnIndexOrThrow("holidays_as_over")) == 1)
				.subtractUnderHoursFromOverHours(cursor.getInt(cursor.getColumnIndexOrThrow("subtract")) == 1)
				.isDoubleStages(cursor.getInt(cursor.getColumnIndexOrThrow("double_stages")) == 1)
				.firstStageDuration(cursor.getLong(cursor.getColumnIndexOrThrow("first_stage_duration")))
				.timeSpan(Period.TimeSpan.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("time_span"))))
				.startNight(HourMinute.parse(cursor.getString(cursor.getColumnIndexOrThrow("night_start"))))
				.finishNight(HourMinute.parse(cursor.getString(cursor.getColumnIndexOrThrow("night_finish"))))
				.isActive(cursor.getLong(cursor.getColumnIndexOrThrow("is_active")) == 1)
				.build();
	}

	/**
	 * Decodes the stored norm type: 0 is NO_NORM, 1 is EVERY_WORK_DAY, 2 is EVERY_WORKED_DAY, and
	 * any other value gives null, which the callers set on the employer or projection as is.
	 */
	private NormType resolveNormType(final int src) {
		if (src == 0) {
			return NormType.NO_NORM;
		} else if (src == 1) {
			return NormType.EVERY_WORK_DAY;
		} else if (src == 2) {
			return NormType.EVERY_WORKED_DAY;
		}
		return null;
	}
}
