/*
 * Dagger factory for DayDetailsService. create stores one provider per constructor dependency.
 * Each get call pulls a fresh value from every provider and hands them to newInstance, which calls
 * the constructor. A new service is built on every get, and this class keeps no instance of its
 * own.
 */
package com.selmebex.workhours.core.day_detials;

import com.selmebex.workhours.core.context.DayCreator;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.note.NoteService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DayDetailsService_Factory implements Factory<DayDetailsService> {
  private final Provider<NoteService> noteServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<DayCreator> dayCreatorProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private DayDetailsService_Factory(
      Provider<NoteService> noteServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<DayCreator> dayCreatorProvider,
      Provider<LeaveService> leaveServiceProvider) {
    this.noteServiceProvider = noteServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.periodProvider = periodProvider;
    this.dayCreatorProvider = dayCreatorProvider;
    this.leaveServiceProvider = leaveServiceProvider;
  }

  @Override
  public DayDetailsService get() {
    // Values are taken in the service constructor's parameter order: notes, logs, period provider,
    // day creator, then leave service. If the service's constructor changes, this call, create and
    // newInstance must change with it.
    return newInstance(
        noteServiceProvider.get(),
        logServiceProvider.get(),
        periodProvider.get(),
        dayCreatorProvider.get(),
        leaveServiceProvider.get());
  }

  public static DayDetailsService_Factory create(
      Provider<NoteService> noteServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<DayCreator> dayCreatorProvider,
      Provider<LeaveService> leaveServiceProvider) {
    return new DayDetailsService_Factory(
        noteServiceProvider,
        logServiceProvider,
        periodProvider,
        dayCreatorProvider,
        leaveServiceProvider);
  }

  /**
   * Builds the service from ready instances, with no providers involved. get goes through here, so
   * construction happens in one place.
   */
  public static DayDetailsService newInstance(
      NoteService noteService,
      LogService logService,
      PeriodProvider periodProvider,
      DayCreator dayCreator,
      LeaveService leaveService) {
    return new DayDetailsService(
        noteService,
        logService,
        periodProvider,
        dayCreator,
        leaveService);
  }
}
