/*
 * Creates CalendarService objects from four providers, one per constructor dependency. create()
 * only stores the providers; each get() asks every provider for a value, in constructor order, and
 * builds a new service from them through newInstance. newInstance can also be called directly with
 * ready dependencies.
 */
package com.selmebex.workhours.core.calendar;

import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.employers.EmployersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<CalendarItemCreator> calendarItemCreatorProvider;

  private final Provider<DayDetailsService> dayDetailsServiceProvider;

  private final Provider<PeriodProvider> periodProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private CalendarService_Factory(Provider<CalendarItemCreator> calendarItemCreatorProvider,
      Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.calendarItemCreatorProvider = calendarItemCreatorProvider;
    this.dayDetailsServiceProvider = dayDetailsServiceProvider;
    this.periodProvider = periodProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  @Override
  public CalendarService get() {
    // Whether the dependencies are shared or new per call depends on the providers, not on this
    // factory.
    return newInstance(calendarItemCreatorProvider.get(), dayDetailsServiceProvider.get(), periodProvider.get(), employersRepositoryProvider.get());
  }

  public static CalendarService_Factory create(
      Provider<CalendarItemCreator> calendarItemCreatorProvider,
      Provider<DayDetailsService> dayDetailsServiceProvider,
      Provider<PeriodProvider> periodProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new CalendarService_Factory(calendarItemCreatorProvider, dayDetailsServiceProvider, periodProvider, employersRepositoryProvider);
  }

  /**
   * The first argument is typed as Object and cast to CalendarItemCreator; passing anything else
   * throws ClassCastException at this line.
   */
  public static CalendarService newInstance(Object calendarItemCreator,
      DayDetailsService dayDetailsService, PeriodProvider periodProvider,
      EmployersRepository employersRepository) {
    return new CalendarService((CalendarItemCreator) calendarItemCreator, dayDetailsService, periodProvider, employersRepository);
  }
}
