/*
 * Builds LeavePresenter instances from six providers. Five feed the constructor, and the sixth
 * supplies the Subject that BasePresenter_MembersInjector sets afterwards. create stores the
 * providers. get resolves them, constructs a new presenter through newInstance, then injects the
 * subject before returning it.
 */
package com.selmebex.workhours.android.leave;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeavePresenter_Factory implements Factory<LeavePresenter> {
  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Not a constructor dependency. Its value reaches the presenter only after construction, so the
   * constructor cannot use it.
   */
  private final Provider<Subject> subjectProvider;

  private LeavePresenter_Factory(Provider<LeaveService> leaveServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<Formatter> formatterProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    this.leaveServiceProvider = leaveServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.periodProvider = periodProvider;
    this.formatterProvider = formatterProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public LeavePresenter get() {
    // newInstance alone returns a presenter without its subject. Callers that use it directly have
    // to inject the subject themselves.
    LeavePresenter instance = newInstance(leaveServiceProvider.get(), dataBusProvider.get(), periodProvider.get(), formatterProvider.get(), employerContextProvider.get());
    // Field injection runs after the constructor returns. Each get asks subjectProvider again, so
    // whether presenters share one Subject depends on that provider.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  /**
   * Does no null checks, so a missing provider fails only when get is called.
   */
  public static LeavePresenter_Factory create(
      Provider<LeaveService> leaveServiceProvider,
      Provider<DataBus> dataBusProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<Formatter> formatterProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    return new LeavePresenter_Factory(leaveServiceProvider, dataBusProvider, periodProvider, formatterProvider, employerContextProvider, subjectProvider);
  }

  public static LeavePresenter newInstance(LeaveService leaveService, DataBus dataBus,
      PeriodProvider periodProvider, Formatter formatter, EmployerContext employerContext) {
    return new LeavePresenter(leaveService, dataBus, periodProvider, formatter, employerContext);
  }
}
