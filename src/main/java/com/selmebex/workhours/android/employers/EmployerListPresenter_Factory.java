/*
 * Dagger factory that builds EmployerListPresenter from six providers. Five feed the constructor
 * through newInstance, in the order repository, DataBus, premium service, salary service and
 * employer context. The sixth supplies the Subject that is set afterwards on the field inherited
 * from BasePresenter. Each get() call asks every provider for a value and returns a new presenter.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerListPresenter_Factory implements Factory<EmployerListPresenter> {
  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<PremiumService> premiumServiceProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<Subject> subjectProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through in the same
   * order.
   */
  private EmployerListPresenter_Factory(Provider<EmployersRepository> employersRepositoryProvider,
      Provider<DataBus> dataBusProvider, Provider<PremiumService> premiumServiceProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.dataBusProvider = dataBusProvider;
    this.premiumServiceProvider = premiumServiceProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public EmployerListPresenter get() {
    // The arguments must follow the constructor's order; swapping two providers of the same type
    // would not be caught by the compiler.
    EmployerListPresenter instance = newInstance(employersRepositoryProvider.get(), dataBusProvider.get(), premiumServiceProvider.get(), salaryServiceProvider.get(), employerContextProvider.get());
    // The subject is set only after construction, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static EmployerListPresenter_Factory create(
      Provider<EmployersRepository> employersRepositoryProvider, Provider<DataBus> dataBusProvider,
      Provider<PremiumService> premiumServiceProvider,
      Provider<SalaryService> salaryServiceProvider,
      Provider<EmployerContext> employerContextProvider, Provider<Subject> subjectProvider) {
    return new EmployerListPresenter_Factory(employersRepositoryProvider, dataBusProvider, premiumServiceProvider, salaryServiceProvider, employerContextProvider, subjectProvider);
  }

  /**
   * Calls only the constructor, so a presenter built here has no subject until it is injected
   * separately.
   */
  public static EmployerListPresenter newInstance(EmployersRepository employersRepository,
      DataBus dataBus, PremiumService premiumService, SalaryService salaryService,
      EmployerContext employerContext) {
    return new EmployerListPresenter(employersRepository, dataBus, premiumService, salaryService, employerContext);
  }
}
