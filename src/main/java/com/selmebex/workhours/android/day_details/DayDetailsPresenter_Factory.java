/*
 * Holds one Provider per presenter dependency and turns them into a ready day-details presenter on
 * demand. The constructor is private, so create() is the only way to build the factory. get()
 * pulls a value from each provider, hands the services to newInstance, and only after construction
 * passes the Subject to the shared BasePresenter injector. Because Subject is set after the
 * constructor returns, presenter code that runs during construction cannot rely on it being
 * present.
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.note.NoteService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DayDetailsPresenter on every get(): seven services go through the constructor, and
 * Subject is set afterwards through the BasePresenter member injector.
 */
public final class DayDetailsPresenter_Factory implements Factory<DayDetailsPresenter> {
  /**
   * The factory stores providers rather than their values, so every get() call asks each provider
   * again; whether that yields a shared or a new object depends on each provider's binding.
   */
  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DayDetailsService> dayDetailsServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<NoteService> noteServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<LeaveSalaryService> leaveSalaryServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<Subject> subjectProvider;

  private DayDetailsPresenter_Factory(
      Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider,
      Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<NoteService> noteServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.dayDetailsServiceProvider = dayDetailsServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.noteServiceProvider = noteServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.leaveSalaryServiceProvider = leaveSalaryServiceProvider;
    this.employerContextProvider = employerContextProvider;
    this.subjectProvider = subjectProvider;
  }

  /**
   * Construction has to come before injectSubject, because member injection needs an existing
   * instance; a presenter returned from here already has its Subject, unlike one built through
   * newInstance alone.
   */
  @Override
  public DayDetailsPresenter get() {
    DayDetailsPresenter instance =
        newInstance(
            dataBusProvider.get(),
            adServiceProvider.get(),
            dayDetailsServiceProvider.get(),
            logServiceProvider.get(),
            noteServiceProvider.get(),
            leaveServiceProvider.get(),
            leaveSalaryServiceProvider.get(),
            employerContextProvider.get());
    // Subject comes from its own provider and is set through the base-class injector, since that
    // member belongs to BasePresenter rather than to this presenter.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without resolving any of them, so no service is created until get()
   * is called.
   */
  public static DayDetailsPresenter_Factory create(
      Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider,
      Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<NoteService> noteServiceProvider,
      Provider<LeaveService> leaveServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<Subject> subjectProvider) {
    return new DayDetailsPresenter_Factory(
        dataBusProvider,
        adServiceProvider,
        dayDetailsServiceProvider,
        logServiceProvider,
        noteServiceProvider,
        leaveServiceProvider,
        leaveSalaryServiceProvider,
        employerContextProvider,
        subjectProvider);
  }

  /**
   * Builds the presenter from services that are already resolved and leaves Subject unset; a
   * caller who uses this directly has to inject Subject itself, as get() does.
   */
  public static DayDetailsPresenter newInstance(
      DataBus dataBus,
      AdService adService,
      DayDetailsService dayDetailsService,
      LogService logService,
      NoteService noteService,
      LeaveService leaveService,
      LeaveSalaryService leaveSalaryService,
      EmployerContext employerContext) {
    return new DayDetailsPresenter(
        dataBus,
        adService,
        dayDetailsService,
        noteService,
        leaveService,
        leaveSalaryService,
        employerContext);
  }
}
