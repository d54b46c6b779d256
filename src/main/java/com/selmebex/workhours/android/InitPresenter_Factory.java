/*
 * Creates InitPresenter instances for the dependency graph. create wraps three providers. Each get
 * call pulls a value from every provider and passes them to newInstance, which calls the
 * package-private constructor, so each get builds a new presenter. newInstance can also be used
 * directly with ready-made dependencies.
 */
package com.selmebex.workhours.android;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.config.ConfigSplitter;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitPresenter_Factory implements Factory<InitPresenter> {
  private final Provider<ConfigSplitter> configSplitterProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<Subject> subjectProvider;

  private InitPresenter_Factory(Provider<ConfigSplitter> configSplitterProvider,
      Provider<AdService> adServiceProvider, Provider<Subject> subjectProvider) {
    this.configSplitterProvider = configSplitterProvider;
    this.adServiceProvider = adServiceProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public InitPresenter get() {
    // Provider order matches the constructor parameters: splitter, ad service, subject.
    return newInstance(configSplitterProvider.get(), adServiceProvider.get(), subjectProvider.get());
  }

  public static InitPresenter_Factory create(Provider<ConfigSplitter> configSplitterProvider,
      Provider<AdService> adServiceProvider, Provider<Subject> subjectProvider) {
    return new InitPresenter_Factory(configSplitterProvider, adServiceProvider, subjectProvider);
  }

  public static InitPresenter newInstance(ConfigSplitter configSplitter, AdService adService,
      Subject subject) {
    return new InitPresenter(configSplitter, adService, subject);
  }
}
