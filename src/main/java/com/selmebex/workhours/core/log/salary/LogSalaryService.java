/*
 * Links a work log to a salary, using the employer's default salary when none is given, and
 * removes that link when a log is deleted. It reads through LogSalaryRepository to decide whether
 * the link row must be inserted or rewritten.
 */
package com.selmebex.workhours.core.log.salary;

import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;

import javax.inject.Inject;

public class LogSalaryService {

    private final LogSalaryRepository logSalaryRepository;
    private final SalaryService salaryService;

    @Inject
    public LogSalaryService(LogSalaryRepository logSalaryRepository, SalaryService salaryService) {
        this.logSalaryRepository = logSalaryRepository;
        this.salaryService = salaryService;
    }

    /**
     * A null salary is first replaced by the default for the log's employer. A non-null salary id
     * found for the log means the link already exists and is updated; otherwise a new link row is
     * created.
     */
    public void bindOrDefault(Log log, Salary salary) {
        if (salary == null) {
            salary = salaryService.defaultSalaryFor(log.getEmployerId());
        }

        Long salaryIdFromDb = logSalaryRepository.findSalaryIdByLogId(log.getId());
        if (salaryIdFromDb == null) {
            logSalaryRepository.create(log.getId(), salary.getId());
        } else {
            logSalaryRepository.update(log.getId(), salary.getId());
        }
    }

    public void delete(Log log) {
        logSalaryRepository.deleteWithLogId(log.getId());
    }
}
