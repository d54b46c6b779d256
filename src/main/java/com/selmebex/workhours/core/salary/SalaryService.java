/*
 * Manages salary definitions for employers. It reads and writes them through SalaryRepository and
 * turns a salary and a period into SalaryData for counting. For that, it looks up the employer's
 * norm in EmployersRepository and hands the work to a SalaryResolver chosen by the salary's
 * settings. Deleting a salary also removes the log and leave links that point to its id, so three
 * repositories change together.
 */
package com.selmebex.workhours.core.salary;

import com.selmebex.workhours.android.employers.EmployerSalary;
import com.selmebex.workhours.core.counters.SalaryData;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryRepository;
import com.selmebex.workhours.core.log.salary.LogSalaryRepository;
import com.selmebex.workhours.core.time.model.Norm;
import com.selmebex.workhours.core.time.model.Period;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class SalaryService {

    /**
     * The resolver is built here rather than injected, so the constructor and its factory take
     * only the four repositories.
     */
    private final SalaryResolver salaryResolver = new SalaryResolver();
    private final SalaryRepository salaryRepository;
    private LogSalaryRepository logSalaryRepository;
    private LeaveSalaryRepository leaveSalaryRepository;
    private final EmployersRepository employersRepository;

    @Inject
    public SalaryService(SalaryRepository salaryRepository,
                         LogSalaryRepository logSalaryRepository,
                         LeaveSalaryRepository leaveSalaryRepository,
                         EmployersRepository employersRepository) {
        this.salaryRepository = salaryRepository;
        this.logSalaryRepository = logSalaryRepository;
        this.leaveSalaryRepository = leaveSalaryRepository;
        this.employersRepository = employersRepository;
    }

    public List<Salary> salariesByEmployer(EmployerId employerId) {
        return salaryRepository.findByEmployerId(employerId.getId());
    }

    /**
     * The employer is looked up by id only to read its norm, which is wrapped in a Norm. The
     * monthly resolvers in prepareSalaryData use that norm; the hourly ones ignore it.
     */
    public SalaryData salaryData(EmployerId employerId, Salary salary, Period period) {
        Employer employer = employersRepository.findById(employerId.getId());
        return prepareSalaryData(salary, period, new Norm(employer.getNorm()));
    }

    public void create(EmployerId id, double day,
                       double night, double dayWeekend,
                       double nightWeekend,
                       double dayOver,
                       double nightOver,
                       double dayWeekendOver,
                       double nightWeekendOver,
                       Salary.Type salaryType,
                       boolean isDoubleStages,
                       long firstStageDuration,
                       boolean isDefault,
                       String salaryName,
                       String salaryValueType) {
        // Each rate goes through new BigDecimal(double).doubleValue(), which gives back the same
        // double for any finite value: 12.5 stays 12.5. A NaN or infinite rate makes the
        // BigDecimal constructor throw NumberFormatException before the repository is called.
        salaryRepository.create(id.getId(), new BigDecimal(day).doubleValue(),
                new BigDecimal(night).doubleValue(), new BigDecimal(dayWeekend).doubleValue(),
                new BigDecimal(nightWeekend).doubleValue(),
                new BigDecimal(dayOver).doubleValue(),
                new BigDecimal(nightOver).doubleValue(),
                new BigDecimal(dayWeekendOver).doubleValue(),
                new BigDecimal(nightWeekendOver).doubleValue(), salaryType,
                isDoubleStages, firstStageDuration, isDefault, salaryName, salaryValueType);
    }

    public void update(long employerId, Long salaryId,
                       double day,
                       double night, double dayWeekend,
                       double nightWeekend,
                       double dayOver,
                       double nightOver,
                       double dayWeekendOver,
                       double nightWeekendOver,
                       Salary.Type salaryType,
                       boolean isDoubleStages,
                       long firstStageDuration,
                       boolean isDefault,
                       String salaryName,
                       String salaryValueType) {
        // Unlike create, the repository update takes the salary type as its string form. A null
        // salaryType therefore throws NullPointerException at toString() before anything is
        // written.
        salaryRepository.update(employerId, salaryId, new BigDecimal(day).doubleValue(),
                new BigDecimal(night).doubleValue(), new BigDecimal(dayWeekend).doubleValue(),
                new BigDecimal(nightWeekend).doubleValue(),
                new BigDecimal(dayOver).doubleValue(),
                new BigDecimal(nightOver).doubleValue(),
                new BigDecimal(dayWeekendOver).doubleValue(),
                new BigDecimal(nightWeekendOver).doubleValue(),
                salaryType.toString(),
                isDoubleStages, firstStageDuration, isDefault, salaryName, salaryValueType);
    }

    /**
     * A default salary is refused before any delete runs, so nothing is removed in that case.
     * Otherwise the salary row goes first, then the log and leave entries that reference the same
     * id.
     */
    public void delete(Salary salary) throws CannotDeleteDefaultSalary {
        if (salary.isDefault())
            throw new CannotDeleteDefaultSalary();
        Long salaryId = salary.getId();
        salaryRepository.delete(salaryId);
        logSalaryRepository.deleteWithSalaryId(salaryId);
        leaveSalaryRepository.deleteWithSalaryId(salaryId);
    }

    /**
     * This picks one of eight resolvers from three switches: MONTHLY or any other salary type,
     * PERCENT or any other value type, and double or single stage. For example, MONTHLY with
     * PERCENT and double stages goes to resolveMonthlyPercentDouble. Only the monthly resolvers
     * receive the period and norm; every non-monthly type takes the hourly branch, which passes
     * the salary alone.
     */
    private SalaryData prepareSalaryData(Salary salary, Period period, Norm norm) {
        if (salary.getSalaryType().equals(Salary.Type.MONTHLY))
            return salary.getValueType().equals(Salary.ValueType.PERCENT)
                    ? salary.isDoubleStages()
                            ? salaryResolver.resolveMonthlyPercentDouble(salary, period, norm)
                            : salaryResolver.resolveMonthlyPercentSingle(salary, period, norm)
                    : salary.isDoubleStages()
                            ? salaryResolver.resolveMonthlyAmountDouble(salary, period, norm)
                            : salaryResolver.resolveMonthlyAmountSingle(salary, period, norm);
        else
            return salary.getValueType().equals(Salary.ValueType.PERCENT)
                    ? salary.isDoubleStages()
                            ? salaryResolver.resolveHourlyPercentDouble(salary)
                            : salaryResolver.resolveHourlyPercentSingle(salary)
                    : salary.isDoubleStages()
                            ? salaryResolver.resolveHourlyAmountDouble(salary)
                            : salaryResolver.resolveHourlyAmountSingle(salary);
    }

    public Salary defaultSalaryFor(EmployerId employerId) {
        return salaryRepository.findDefault(employerId.getId());
    }

    public Salary get(Long salaryId) {
        return salaryRepository.get(salaryId);
    }

    /**
     * This returns the employer-and-salary view type rather than the bare Salary that
     * defaultSalaryFor returns.
     */
    public EmployerSalary employerDefaultSalary(EmployerId id) {
        return salaryRepository.defaultEmployerSalary(id.getId());
    }

    public List<EmployerSalary> employersSalaries() {
        return salaryRepository.employersSalaries();
    }

    public List<EmployerSalary> employerSalariesById(EmployerId id) {
        return salaryRepository.employerSalaries(id.getId());
    }

    public EmployerSalary employerSalaryBySalaryId(long id) {
        return salaryRepository.employerSalaryBySalaryId(id);
    }
}
