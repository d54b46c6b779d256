/*
 * Dagger factory that fetches the Subject held by AppRunObserverModule each time get() runs and
 * rejects a null result with NullPointerException. The component wraps it in DoubleCheck, so the
 * module's subject() runs once per component.
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRunObserverModule_SubjectFactory implements Factory<Subject> {
  private final AppRunObserverModule module;

  private AppRunObserverModule_SubjectFactory(AppRunObserverModule module) {
    this.module = module;
  }

  @Override
  public Subject get() {
    return subject(module);
  }

  public static AppRunObserverModule_SubjectFactory create(AppRunObserverModule module) {
    return new AppRunObserverModule_SubjectFactory(module);
  }

  public static Subject subject(AppRunObserverModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.subject());
  }
}
