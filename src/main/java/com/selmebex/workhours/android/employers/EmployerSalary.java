/*
 * Immutable value that pairs an employer's id and name with one Salary, built with Lombok's
 * builder.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.salary.Salary;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class EmployerSalary {
    long employerId;
    String employerName;
    Salary salary;
}
