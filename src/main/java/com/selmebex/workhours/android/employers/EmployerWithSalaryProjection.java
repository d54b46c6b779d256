/*
 * Immutable row for the employer list, holding the employer id, name, default and active flags,
 * norm with its type, day stage and salary type. Lombok's @Value makes the fields private and
 * final and adds getters, equals and hashCode. EmployerListPresenter reads getEmployerId and
 * isActive from it to build the row popup.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.config.NormType;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.salary.Salary;

import java.math.BigDecimal;

import lombok.Value;

@Value
public class EmployerWithSalaryProjection {

    EmployerId employerId;
    String name;
    boolean isEmployerDefault;
    boolean isActive;
    long norm;
    NormType normType;
    BigDecimal dayStage;
    Salary.Type salaryType;

    /**
     * Takes its arguments in field order and stores them without checks, so a null is kept as
     * given.
     */
    public EmployerWithSalaryProjection(EmployerId employerId,
                                        String name,
                                        boolean isEmployerDefault,
                                        boolean isActive,
                                        long norm,
                                        NormType normType,
                                        BigDecimal dayStage,
                                        Salary.Type salaryType) {
        this.employerId = employerId;
        this.name = name;
        this.isEmployerDefault = isEmployerDefault;
        this.isActive = isActive;
        this.norm = norm;
        this.normType = normType;
        this.dayStage = dayStage;
        this.salaryType = salaryType;
    }

}
