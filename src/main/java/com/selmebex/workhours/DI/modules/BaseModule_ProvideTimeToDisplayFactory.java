/*
 * Factory that produces a new DisplayTime on each get() from an EmployerContext supplied by its
 * provider. The employer context is fetched on every call, so any work its provider does repeats
 * with each DisplayTime built, for example the rewrite in the module's employerContext method.
 */
package com.selmebex.workhours.DI.modules;

import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.EmployerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideTimeToDisplayFactory implements Factory<DisplayTime> {
  private final BaseModule module;

  private final Provider<EmployerContext> employerContextProvider;

  private BaseModule_ProvideTimeToDisplayFactory(BaseModule module,
      Provider<EmployerContext> employerContextProvider) {
    this.module = module;
    this.employerContextProvider = employerContextProvider;
  }

  @Override
  public DisplayTime get() {
    return provideTimeToDisplay(module, employerContextProvider.get());
  }

  public static BaseModule_ProvideTimeToDisplayFactory create(BaseModule module,
      Provider<EmployerContext> employerContextProvider) {
    return new BaseModule_ProvideTimeToDisplayFactory(module, employerContextProvider);
  }

  /**
   * A null DisplayTime from the module is rejected with an exception.
   */
  public static DisplayTime provideTimeToDisplay(BaseModule instance,
      EmployerContext employerContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeToDisplay(employerContext));
  }
}
