/*
 * Factory that builds a new EmployerContext on each get(). It takes a rewriter and a repository
 * from their providers and passes both to the module's employerContext method, which performs the
 * config rewrite and picks the default employer. Because that module method has side effects,
 * every get() repeats the rewrite and the lookup.
 */
package com.selmebex.workhours.DI.modules;

import com.selmebex.workhours.android.employers.EmployerConfigRewriter;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_EmployerContextFactory implements Factory<EmployerContext> {
  private final BaseModule module;

  private final Provider<EmployerConfigRewriter> employerConfigRewriterProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private BaseModule_EmployerContextFactory(BaseModule module,
      Provider<EmployerConfigRewriter> employerConfigRewriterProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    this.module = module;
    this.employerConfigRewriterProvider = employerConfigRewriterProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
  }

  @Override
  public EmployerContext get() {
    // Both providers are read on every call. Whether the rewriter and repository are fresh
    // instances each time depends on how those providers are bound.
    return employerContext(module, employerConfigRewriterProvider.get(), employersRepositoryProvider.get());
  }

  public static BaseModule_EmployerContextFactory create(BaseModule module,
      Provider<EmployerConfigRewriter> employerConfigRewriterProvider,
      Provider<EmployersRepository> employersRepositoryProvider) {
    return new BaseModule_EmployerContextFactory(module, employerConfigRewriterProvider, employersRepositoryProvider);
  }

  /**
   * A null result from the module throws rather than being returned.
   */
  public static EmployerContext employerContext(BaseModule instance,
      EmployerConfigRewriter rewriter, EmployersRepository employersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.employerContext(rewriter, employersRepository));
  }
}
