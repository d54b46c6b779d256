/*
 * Sets the injected calendarPresenter field on a CalendarFragment. create wraps a presenter
 * provider. injectMembers takes one presenter from that provider and writes it directly into the
 * field.
 */
package com.selmebex.workhours.android.calendar;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> calendarPresenterProvider;

  private CalendarFragment_MembersInjector(Provider<CalendarPresenter> calendarPresenterProvider) {
    this.calendarPresenterProvider = calendarPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> calendarPresenterProvider) {
    return new CalendarFragment_MembersInjector(calendarPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Each call takes whatever instance the provider yields at that moment.
    injectCalendarPresenter(instance, calendarPresenterProvider.get());
  }

  public static void injectCalendarPresenter(CalendarFragment instance,
      CalendarPresenter calendarPresenter) {
    // Writing the field directly works because calendarPresenter is package-private and this class
    // is in the same package.
    instance.calendarPresenter = calendarPresenter;
  }
}
