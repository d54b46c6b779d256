/*
 * Loads and saves salaries through SalaryDb, turning each returned cursor row into a Salary or an
 * EmployerSalary. Lookups by id go through an unbounded Guava LoadingCache whose loader is
 * fetchById, and findDefault stores its result in the same cache under key -1L whatever the
 * employer. Writes keep the cache in step: update and delete drop the salary's id and the -1L
 * entry, and create clears every entry. List queries and employer-salary queries skip the cache
 * and hit the database each time. Every method closes the cursor it opened before returning.
 */
package com.selmebex.workhours.core.salary;

import android.database.Cursor;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.selmebex.workhours.android.db.SalaryDb;
import com.selmebex.workhours.android.employers.EmployerSalary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SalaryRepository {

    /**
     * Keyed by salary id, with -1L reserved for the default salary; entries leave only through the
     * invalidate calls below.
     */
    private final LoadingCache<Long, Salary> cache;
    private final SalaryDb salaryDb;

    @Inject
    public SalaryRepository(SalaryDb salaryDb) {
        this.salaryDb = salaryDb;
        // No size limit or expiry is configured, so the cache gains one entry per distinct id
        // loaded.
        cache = CacheBuilder
                .newBuilder()
                .build(new CacheLoader<Long, Salary>() {
                    @Override
                    public Salary load(Long key) throws Exception {
                        // Returns null for a missing row, which Guava's loading cache does not
                        // accept from a loader.
                        return fetchById(key);
                    }
                });
    }

    public List<Salary> getAll() {
        Cursor cursor = salaryDb.finaAll();
        List<Salary> salaries = mapList(cursor);
        cursor.close();
        return salaries;
    }

    public Salary get(Long id) {
        // getUnchecked loads through fetchById on a miss, so an id with no row surfaces as Guava's
        // InvalidCacheLoadException instead of null.
        return cache.getUnchecked(id);
    }

    /**
     * get salary for provided employer
     *
     * @return first salary where default is true
     * null if no salary found
     */
    public Salary findDefault(long employerId) {
        Salary cacheValue = cache.getIfPresent(-1);
        if (cacheValue != null) {
            return cacheValue;
        }

        Salary value = null;
        // Only the first row is used if the query returns several.
        Cursor cursor = salaryDb.findDefaultForEmployer(employerId);
        // An empty cursor leaves value null and caches nothing, so the next call queries again.
        if (cursor.moveToFirst()) {
            value = mapping(cursor);
            // Stored under -1L rather than the salary id, one slot shared by all employers.
            cache.put(-1L, value);
        }
        cursor.close();
        return value;
    }

    /**
     * Unlike create, salaryType and salaryValueType arrive as strings and go to the database
     * unchecked; they must match Salary.Type and Salary.ValueType constant names for buildSalary
     * to read the row back.
     */
    public void update(long employerId, Long id, double day, double night, double dayWeekend, double nightWeekend,
                       double dayOver, double nightOver, double dayWeekendOver, double nightWeekendOver,
                       String salaryType, boolean isDoubleStages, long firstStageDuration, boolean isDefault,
                       String salaryName, String salaryValueType) {
        salaryDb.update(employerId, id, day, night, dayWeekend, nightWeekend, dayOver, nightOver, dayWeekendOver,
                nightWeekendOver, salaryType, isDoubleStages, firstStageDuration, isDefault, salaryName, salaryValueType);
        // Invalidated after the write so the next get reloads the changed row rather than
        // returning the old copy.
        cache.invalidate(id);
        // The default entry is dropped too, because the update may change isDefault or the
        // default's rates.
        cache.invalidate(-1L);
    }

    public long create(long employerId, double day, double night, double dayWeekend, double nightWeekend,
                       double dayOver, double nightOver, double dayWeekendOver, double nightWeekendOver,
                       Salary.Type salaryType, boolean isDoubleStages, long firstStageDuration, boolean isDefault,
                       String salaryName, String salaryValueType) {
        // Type has no toString override, so this stores the constant name that buildSalary parses
        // back with valueOf.
        long id = salaryDb.create(employerId, day, night, dayWeekend, nightWeekend, dayOver, nightOver, dayWeekendOver,
                nightWeekendOver, salaryType.toString(), isDoubleStages, firstStageDuration, isDefault, salaryName,
                salaryValueType);
        // Clears every entry, since the new row may be a default and outdate the -1L entry.
        cache.invalidateAll();
        return id;
    }

    public void delete(Long id) {
        // Both the id and the default entry are dropped, as the deleted salary may have been the
        // cached default.
        cache.invalidate(id);
        cache.invalidate(-1L);
        salaryDb.delete(id);
    }

    private Salary fetchById(Long id) {
        // Returns null when no row matches; only the first row is mapped.
        Cursor cursor = salaryDb.finaById(id);
        Salary salary = null;
        if (cursor.moveToFirst()) {
            salary = mapping(cursor);
        }
        cursor.close();
        return salary;
    }

    public List<Salary> findByEmployerId(Long employerId) {
        Cursor cursor = salaryDb.findByEmployerId(employerId);
        List<Salary> salaries = mapList(cursor);
        cursor.close();
        return salaries;
    }

    /**
     * Integer flags count as true only when exactly 1. valueOf throws IllegalArgumentException for
     * a type or value-type string that matches no constant, and NullPointerException for a null
     * one. overSalaryAsAdditionToBase is not set, so it stays false.
     */
    public static Salary buildSalary(long id, double day, double night, double dayWeekend, double nightWeekend,
                                     double dayOver, double nightOver, double dayWeekendOver, double nightWeekendOver,
                                     String salaryType, int isDoubleStages, long firstStageDuration, int isDefault,
                                     String name, String valueType) {
        return Salary.builder()
                .id(id)
                .day(day).night(night).dayWeekend(dayWeekend).nightWeekend(nightWeekend)
                .dayOver(dayOver).nightOver(nightOver).dayWeekendOver(dayWeekendOver).nightWeekendOver(nightWeekendOver)
                .salaryType(Salary.Type.valueOf(salaryType))
                .isDoubleStages(isDoubleStages == 1)
                .firstStageDuration(firstStageDuration)
                .isDefault(isDefault == 1)
                .name(name)
                .valueType(Salary.ValueType.valueOf(valueType))
                .build();
    }

    private Salary mapping(Cursor cursor) {
        // Reads by SalaryDb's named column indexes, so it fits queries returning the salary table
        // layout, unlike map below, which expects the joined employer layout.
        return buildSalary(
                cursor.getLong(SalaryDb.ID_COLUMN), cursor.getDouble(SalaryDb.DAY_COLUMN), cursor.getDouble(SalaryDb.NIGHT_COLUMN),
                cursor.getDouble(SalaryDb.DAY_WEEKEND_COLUMN), cursor.getDouble(SalaryDb.NIGHT_WEEKEND_COLUMN),
                cursor.getDouble(SalaryDb.DAY_OVER_COLUMN), cursor.getDouble(SalaryDb.NIGHT_OVER_COLUMN),
                cursor.getDouble(SalaryDb.DAY_WEEKEND_OVER_COLUMN), cursor.getDouble(SalaryDb.NIGHT_WEEKEND_OVER_COLUMN),
                cursor.getString(SalaryDb.SALARY_TYPE_COLUMN), cursor.getInt(SalaryDb.DOUBLE_STAGES_COLUMN),
                cursor.getLong(SalaryDb.FIRST_STAGE_DURATION_COLUMN), cursor.getInt(SalaryDb.DEFAULT_COLUMN),
                cursor.getString(SalaryDb.NAME_COLUMN), cursor.getString(SalaryDb.VALUE_TYPE_COLUMN));
    }

    /**
     * An empty cursor gives an empty list; the cursor is closed here as well as by the callers.
     */
    private List<Salary> mapList(Cursor cursor) {
        List<Salary> salaries = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Salary salary = mapping(cursor);
                salaries.add(salary);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return salaries;
    }

    public List<EmployerSalary> employersSalaries() {
        // Each row of the joined employer and salary query becomes one EmployerSalary; none pass
        // through the cache.
        Cursor cursor = salaryDb.employersSalaries();

        List<EmployerSalary> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                result.add(map(cursor));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public List<EmployerSalary> employerSalaries(long employerId) {
        // Same mapping as employersSalaries, limited to one employer's rows.
        Cursor cursor = salaryDb.employerSalaries(employerId);

        List<EmployerSalary> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                result.add(map(cursor));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public EmployerSalary defaultEmployerSalary(long employerId) {
        // Only the first row is mapped; an empty result gives null.
        Cursor cursor = salaryDb.defaultEmployersSalaries(employerId);
        if (cursor.moveToFirst()) {
            EmployerSalary employerSalary = map(cursor);
            cursor.close();
            return employerSalary;
        }
        cursor.close();
        return null;
    }

    public EmployerSalary employerSalaryBySalaryId(Long salaryId) {
        // Only the first row is mapped; an empty result gives null.
        Cursor cursor = salaryDb.employerSalaryBySalaryId(salaryId);
        if (cursor.moveToFirst()) {
            EmployerSalary employerSalary = map(cursor);
            cursor.close();
            return employerSalary;
        }
        cursor.close();
        return null;
    }

    private static EmployerSalary map(Cursor cursor) {
        // Columns are read by fixed position 0 to 16, so the query must return employer id,
        // employer name, salary id, name, type, then the eight rates with overtime before weekend,
        // then the flags, duration and value type, in that order.
        long employerId = cursor.getLong(0);
        String employerName = cursor.getString(1);
        long salaryId = cursor.getLong(2);
        String salaryName = cursor.getString(3);
        String salaryType = cursor.getString(4);
        double day = cursor.getDouble(5);
        double night = cursor.getDouble(6);
        double dayOver = cursor.getDouble(7);
        double nightOver = cursor.getDouble(8);
        double dayWeekend = cursor.getDouble(9);
        double nightWeekend = cursor.getDouble(10);
        double dayWeekendOver = cursor.getDouble(11);
        double nightWeekendOver = cursor.getDouble(12);
        int isDoubleStages = cursor.getInt(13);
        long firstStageDuration = cursor.getInt(14);
        int isDefault = cursor.getInt(15);
        String salaryValueType = cursor.getString(16);

        // Arguments are reordered here: the cursor holds dayOver and nightOver before the weekend
        // rates, while buildSalary takes the weekend rates first.
        Salary salary = buildSalary(
                salaryId,
                day, night, dayWeekend, nightWeekend,
                dayOver, nightOver, dayWeekendOver, nightWeekendOver,
                salaryType,
                isDoubleStages, firstStageDuration, isDefault, salaryName, salaryValueType
        );

        // Pairs the salary with the employer id and name read from the same row.
        return EmployerSalary.builder()
                .employerId(employerId)
                .employerName(employerName)
                .salary(salary)
                .build();
    }

}
