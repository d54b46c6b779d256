/*
 * Dagger factory that builds EmployerDetailsPresenter from four providers. Three of them feed the
 * constructor through newInstance, and the fourth supplies the Subject that is set afterwards on
 * the field inherited from BasePresenter. Each get() call asks every provider for a value and
 * returns a new presenter.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerDetailsPresenter_Factory implements Factory<EmployerDetailsPresenter> {
  private final Provider<DataBus> databusProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<Subject> subjectProvider;

  /**
   * Private, so instances come only from create.
   */
  private EmployerDetailsPresenter_Factory(Provider<DataBus> databusProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<Subject> subjectProvider) {
    this.databusProvider = databusProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public EmployerDetailsPresenter get() {
    // Constructor injection runs first, then member injection. The subject is therefore not yet
    // set while the constructor runs.
    EmployerDetailsPresenter instance = newInstance(databusProvider.get(), employersRepositoryProvider.get(), salaryServiceProvider.get());
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static EmployerDetailsPresenter_Factory create(Provider<DataBus> databusProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<Subject> subjectProvider) {
    return new EmployerDetailsPresenter_Factory(databusProvider, employersRepositoryProvider, salaryServiceProvider, subjectProvider);
  }

  /**
   * Calls only the constructor, so a presenter built here has no subject until it is injected
   * separately.
   */
  public static EmployerDetailsPresenter newInstance(DataBus databus,
      EmployersRepository employersRepository, SalaryService salaryService) {
    return new EmployerDetailsPresenter(databus, employersRepository, salaryService);
  }
}
