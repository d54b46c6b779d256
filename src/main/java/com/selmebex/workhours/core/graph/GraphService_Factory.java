/*
 * Supplies GraphService instances for dependency injection: get() fetches a LogService from the
 * provider each time and wraps it in a new service, and newInstance does the same from a
 * LogService passed in.
 */
package com.selmebex.workhours.core.graph;

import com.selmebex.workhours.core.log.LogService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphService_Factory implements Factory<GraphService> {
  private final Provider<LogService> logServiceProvider;

  private GraphService_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GraphService get() {
    return newInstance(logServiceProvider.get());
  }

  public static GraphService_Factory create(Provider<LogService> logServiceProvider) {
    return new GraphService_Factory(logServiceProvider);
  }

  public static GraphService newInstance(LogService logService) {
    return new GraphService(logService);
  }
}
