/*
 * Supplies Formatter instances for Dagger injection. get() asks the provider for an
 * EmployerContext each time and passes it to newInstance, so every call yields a new Formatter.
 * Because the constructor is private, create is the way to obtain a factory.
 */
package com.selmebex.workhours.core.common;

import com.selmebex.workhours.core.employers.EmployerContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Formatter_Factory implements Factory<Formatter> {
  private final Provider<EmployerContext> employerContextProvider;

  private Formatter_Factory(Provider<EmployerContext> employerContextProvider) {
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public Formatter get() {
    return newInstance(employerContextProvider.get());
  }

  public static Formatter_Factory create(Provider<EmployerContext> employerContextProvider) {
    return new Formatter_Factory(employerContextProvider);
  }

  public static Formatter newInstance(EmployerContext employerContext) {
    return new Formatter(employerContext);
  }
}
