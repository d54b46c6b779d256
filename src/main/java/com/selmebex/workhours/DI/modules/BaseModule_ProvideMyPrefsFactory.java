/*
 * Factory that creates Preferences. get() pulls a Context from its provider and passes it to the
 * module's provideMyPrefs, which wraps it in a new Preferences object each time.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;

import com.selmebex.workhours.android.common.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideMyPrefsFactory implements Factory<Preferences> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  private BaseModule_ProvideMyPrefsFactory(BaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return provideMyPrefs(module, contextProvider.get());
  }

  public static BaseModule_ProvideMyPrefsFactory create(BaseModule module,
      Provider<Context> contextProvider) {
    return new BaseModule_ProvideMyPrefsFactory(module, contextProvider);
  }

  /**
   * Shared static entry point. It throws if the module returns null, so a Preferences obtained
   * here is never null.
   */
  public static Preferences provideMyPrefs(BaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyPrefs(context));
  }
}
