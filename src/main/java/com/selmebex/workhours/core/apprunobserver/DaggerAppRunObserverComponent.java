/*
 * Builds the AppRunObserverComponent graph: a Builder takes the required module, and the
 * implementation wires each module factory and the observer factory into caching providers.
 * Callers reach it through AppRunObserverComponent.instance(), which supplies the module and calls
 * build().
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppRunObserverComponent {
  private DaggerAppRunObserverComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppRunObserverModule appRunObserverModule;

    private Builder() {
    }

    public Builder appRunObserverModule(AppRunObserverModule appRunObserverModule) {
      // Rejects a null module at once with NullPointerException instead of leaving the failure to
      // build().
      this.appRunObserverModule = Preconditions.checkNotNull(appRunObserverModule);
      return this;
    }

    public AppRunObserverComponent build() {
      // Throws IllegalStateException when appRunObserverModule() was not called before build().
      Preconditions.checkBuilderRequirement(appRunObserverModule, AppRunObserverModule.class);
      return new AppRunObserverComponentImpl(appRunObserverModule);
    }
  }

  private static final class AppRunObserverComponentImpl implements AppRunObserverComponent {
    private final AppRunObserverComponentImpl appRunObserverComponentImpl = this;

    private Provider<Subject> subjectProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<AppRunObserver> appRunObserverProvider;

    private AppRunObserverComponentImpl(AppRunObserverModule appRunObserverModule) {

      initialize(appRunObserverModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppRunObserverModule appRunObserverModule) {
      // Each DoubleCheck provider computes its value on the first get() and returns the same
      // object after that.
      this.subjectProvider = DoubleCheck.provider(AppRunObserverModule_SubjectFactory.create(appRunObserverModule));
      this.preferencesProvider = DoubleCheck.provider(AppRunObserverModule_PreferencesFactory.create(appRunObserverModule));
      this.remoteConfigProvider = DoubleCheck.provider(AppRunObserverModule_RemoteConfigFactory.create(appRunObserverModule));
      // Created last because it takes the three providers above. The DoubleCheck around it makes
      // every appRunObserver() call on this component return one shared observer.
      this.appRunObserverProvider = DoubleCheck.provider(AppRunObserver_Factory.create(subjectProvider, preferencesProvider, remoteConfigProvider));
    }

    @Override
    public AppRunObserver appRunObserver() {
      return appRunObserverProvider.get();
    }
  }
}
