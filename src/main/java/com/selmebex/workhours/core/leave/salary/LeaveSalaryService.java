/*
 * Binds a leave to a salary and resolves which salary applies to a leave, working on top of
 * LeaveSalaryRepository and SalaryService. Resolution falls back to the employer's default salary
 * when there is no leave, no binding, or the bound id finds no salary.
 */
package com.selmebex.workhours.core.leave.salary;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;

import javax.inject.Inject;

public class LeaveSalaryService {

    private final LeaveSalaryRepository leaveSalaryRepository;
    private final SalaryService salaryService;

    @Inject
    public LeaveSalaryService(LeaveSalaryRepository leaveSalaryRepository, SalaryService salaryService) {
        this.leaveSalaryRepository = leaveSalaryRepository;
        this.salaryService = salaryService;
    }

    public void bind(Leave leave, Salary salary) {
        // -1 is the repository's marker for "no binding", so the first bind inserts a row and
        // later binds overwrite it.
        if (leaveSalaryRepository.findSalaryIdByLeaveId(leave.getId()) == -1) {
            leaveSalaryRepository.create(leave.getId(), salary.getId());
        } else
            leaveSalaryRepository.update(leave.getId(), salary.getId());
    }

    public Salary getSalary4Leave(EmployerId id, Leave leave) {
        if (leave == null)
            return salaryService.defaultSalaryFor(id);
        long salaryId = leaveSalaryRepository.findSalaryIdByLeaveId(leave.getId());
        if (salaryId != -1) {
            Salary salary = salaryService.get(salaryId);
            // A binding can point at an id for which get returns null, so resolution falls through
            // to the default instead of returning null.
            if (salary != null) {
                return salary;
            }
        }
        return salaryService.defaultSalaryFor(id);
    }

    public void delete(Leave leave) {
        leaveSalaryRepository.deleteWithLeaveId(leave.getId());
    }
}
