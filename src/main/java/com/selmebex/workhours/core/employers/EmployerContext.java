package com.selmebex.workhours.core.employers;

import lombok.Getter;
import lombok.Setter;

/**
 * The employer the app works on. Only its id is held; employerOfContext() reads the employer from
 * the repository on every call.
 */
public class EmployerContext {

    private final EmployersRepository employersRepository;

    @Getter
    @Setter
    private EmployerId employerId;

    public EmployerContext(EmployersRepository employersRepository) {
        this.employersRepository = employersRepository;
    }

    public Employer employerOfContext() {
        if (employerId == null) {
            return null;
        }
        return employersRepository.findById(employerId.getId());
    }

    /**
     * Switches to the repository's default employer, or to none when there is no active one.
     */
    public void setDefault() {
        Employer employer = employersRepository.defaultEmployer();
        employerId = employer != null ? employer.getId() : null;
    }
}
