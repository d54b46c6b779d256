/*
 * A Dagger Factory for DayDetailsPresenterProvider. create stores one Provider per dependency; get
 * pulls one value from each Provider and passes them to newInstance, which calls the constructor.
 * No result is cached, so each get builds a new DayDetailsPresenterProvider. Whether the
 * dependencies themselves are shared depends on what the stored Providers return.
 */
package com.selmebex.workhours.android.day_details;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.note.NoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The seven Provider fields mirror the seven constructor parameters of
 * DayDetailsPresenterProvider, one each.
 */
public final class DayDetailsPresenterProvider_Factory implements Factory<DayDetailsPresenterProvider> {
  private final Provider<DataBus> dataBusProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DayDetailsService> dayDetailsServiceProvider;

  private final Provider<NoteService> noteServiceProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<LeaveSalaryService> leaveSalaryServiceProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * The constructor is private, so the static create method is the way to obtain a factory.
   */
  private DayDetailsPresenterProvider_Factory(Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider, Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<NoteService> noteServiceProvider, Provider<LeaveService> leaveServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<EmployerContext> employerContextProvider) {
    this.dataBusProvider = dataBusProvider;
    this.adServiceProvider = adServiceProvider;
    this.dayDetailsServiceProvider = dayDetailsServiceProvider;
    this.noteServiceProvider = noteServiceProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.leaveSalaryServiceProvider = leaveSalaryServiceProvider;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public DayDetailsPresenterProvider get() {
    // The Providers are read in the same order as the DayDetailsPresenterProvider constructor
    // parameters; reordering either side would pass services into the wrong slots.
    return newInstance(dataBusProvider.get(), adServiceProvider.get(), dayDetailsServiceProvider.get(), noteServiceProvider.get(), leaveServiceProvider.get(), leaveSalaryServiceProvider.get(), employerContextProvider.get());
  }

  /**
   * Only stores the Providers; no dependency is resolved until get is called.
   */
  public static DayDetailsPresenterProvider_Factory create(Provider<DataBus> dataBusProvider,
      Provider<AdService> adServiceProvider, Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<NoteService> noteServiceProvider, Provider<LeaveService> leaveServiceProvider,
      Provider<LeaveSalaryService> leaveSalaryServiceProvider,
      Provider<EmployerContext> employerContextProvider) {
    return new DayDetailsPresenterProvider_Factory(dataBusProvider, adServiceProvider, dayDetailsServiceProvider, noteServiceProvider, leaveServiceProvider, leaveSalaryServiceProvider, employerContextProvider);
  }

  /**
   * Lets callers that already hold the dependency instances build the provider directly, without
   * wrapping them in Providers.
   */
  public static DayDetailsPresenterProvider newInstance(DataBus dataBus, AdService adService,
      DayDetailsService dayDetailsService, NoteService noteService, LeaveService leaveService,
      LeaveSalaryService leaveSalaryService, EmployerContext employerContext) {
    return new DayDetailsPresenterProvider(dataBus, adService, dayDetailsService, noteService, leaveService, leaveSalaryService, employerContext);
  }
}
