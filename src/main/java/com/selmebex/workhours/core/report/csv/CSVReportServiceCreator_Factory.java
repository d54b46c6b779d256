/*
 * A Dagger-style factory: create stores a LogService provider, and each get asks that provider for
 * a LogService and hands it to newInstance, which calls the injected constructor.
 */
package com.selmebex.workhours.core.report.csv;

import com.selmebex.workhours.core.log.LogService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CSVReportServiceCreator_Factory implements Factory<CSVReportServiceCreator> {
  private final Provider<LogService> logServiceProvider;

  private CSVReportServiceCreator_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CSVReportServiceCreator get() {
    // No caching, so every call yields a new creator.
    return newInstance(logServiceProvider.get());
  }

  public static CSVReportServiceCreator_Factory create(Provider<LogService> logServiceProvider) {
    return new CSVReportServiceCreator_Factory(logServiceProvider);
  }

  public static CSVReportServiceCreator newInstance(LogService logService) {
    return new CSVReportServiceCreator(logService);
  }
}
