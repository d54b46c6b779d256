/*
 * Dagger factory that builds PdfDataService from eight providers, one per constructor dependency.
 * create stores the providers; each get call asks every provider for an instance and passes them
 * to newInstance, which calls the injected constructor. The argument order in get and newInstance
 * must match the PdfDataService constructor exactly, since several parameters would be swapped
 * silently only if types coincided, and here each type is distinct.
 */
package com.selmebex.workhours.core.report.pdf;

import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.note.NoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfDataService_Factory implements Factory<PdfDataService> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<TimeCounter> timeCounterProvider;

  private final Provider<SalaryCounter> salaryCounterProvider;

  private final Provider<NoteService> noteServiceProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<CashService> cashServiceProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  /**
   * Private so instances come only through create.
   */
  private PdfDataService_Factory(Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<TimeCounter> timeCounterProvider,
      Provider<SalaryCounter> salaryCounterProvider, Provider<NoteService> noteServiceProvider,
      Provider<Formatter> formatterProvider, Provider<CashService> cashServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.logServiceProvider = logServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.timeCounterProvider = timeCounterProvider;
    this.salaryCounterProvider = salaryCounterProvider;
    this.noteServiceProvider = noteServiceProvider;
    this.formatterProvider = formatterProvider;
    this.cashServiceProvider = cashServiceProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns a new PdfDataService; whether dependencies are
   * shared between calls depends on how each provider is scoped.
   */
  @Override
  public PdfDataService get() {
    return newInstance(logServiceProvider.get(), leaveServiceProvider.get(), timeCounterProvider.get(), salaryCounterProvider.get(), noteServiceProvider.get(), formatterProvider.get(), cashServiceProvider.get(), employersRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static PdfDataService_Factory create(Provider<LogService> logServiceProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<TimeCounter> timeCounterProvider,
      Provider<SalaryCounter> salaryCounterProvider, Provider<NoteService> noteServiceProvider,
      Provider<Formatter> formatterProvider, Provider<CashService> cashServiceProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new PdfDataService_Factory(logServiceProvider, leaveServiceProvider, timeCounterProvider, salaryCounterProvider, noteServiceProvider, formatterProvider, cashServiceProvider, employersRepositoryProvider);
  }

  /**
   * Builds the service directly from ready instances, bypassing the providers, for callers that
   * already hold the dependencies.
   */
  public static PdfDataService newInstance(LogService logService, LeaveService leaveService,
      TimeCounter timeCounter, SalaryCounter salaryCounter, NoteService noteService,
      Formatter formatter, CashService cashService, EmployersRepository employersRepository) {
    return new PdfDataService(logService, leaveService, timeCounter, salaryCounter, noteService, formatter, cashService, employersRepository);
  }
}
