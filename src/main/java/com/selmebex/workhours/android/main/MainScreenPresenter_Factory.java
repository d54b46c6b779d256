/*
 * Builds MainScreenPresenter instances for Dagger. It holds one Provider per dependency, and get()
 * asks each for a value, passes sixteen of them to the constructor in its parameter order, then
 * injects the Subject into the BasePresenter field. The Subject provider is the only one not
 * passed to the constructor, because the presenter receives it through member injection. create
 * and newInstance are the static entry points, and newInstance builds without the Subject step.
 */
package com.selmebex.workhours.android.main;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.log.LogRepository;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.update.ModelChangedNotifier;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() call builds a new presenter; the factory keeps no instance of its own.
 */
public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DisplayTime> displayTimeProvider;

  private final Provider<ModelChangedNotifier> modelChangedNotifierProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<LeaveService> leaveServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<ActualContext> actualContextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<BackupService> backupServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EmployerContext> employerContextProvider;

  private final Provider<EmployersRepository> employersRepositoryProvider;

  private final Provider<InactivityWatcher> inactivityWatcherProvider;

  /**
   * Used only after construction, for the member injection inherited from BasePresenter.
   */
  private final Provider<Subject> subjectProvider;

  /**
   * Private, so instances come only from create; the argument order matches create's parameters.
   */
  private MainScreenPresenter_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<DisplayTime> displayTimeProvider,
      Provider<ModelChangedNotifier> modelChangedNotifierProvider,
      Provider<AdService> adServiceProvider, Provider<LogRepository> logRepositoryProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<LogService> logServiceProvider,
      Provider<ActualContext> actualContextProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BackupService> backupServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<InactivityWatcher> inactivityWatcherProvider, Provider<Subject> subjectProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.displayTimeProvider = displayTimeProvider;
    this.modelChangedNotifierProvider = modelChangedNotifierProvider;
    this.adServiceProvider = adServiceProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.leaveServiceProvider = leaveServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.actualContextProvider = actualContextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.formatterProvider = formatterProvider;
    this.employerContextProvider = employerContextProvider;
    this.employersRepositoryProvider = employersRepositoryProvider;
    this.inactivityWatcherProvider = inactivityWatcherProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public MainScreenPresenter get() {
    // Each provider is asked once per get(), in the order of the presenter constructor's
    // parameters.
    MainScreenPresenter instance = newInstance(configRepositoryProvider.get(), displayTimeProvider.get(), modelChangedNotifierProvider.get(), adServiceProvider.get(), logRepositoryProvider.get(), leaveServiceProvider.get(), logServiceProvider.get(), actualContextProvider.get(), remoteConfigProvider.get(), subscriptionServiceProvider.get(), backupServiceProvider.get(), preferencesProvider.get(), formatterProvider.get(), employerContextProvider.get(), employersRepositoryProvider.get(), inactivityWatcherProvider.get());
    // Runs after the constructor returns, so the Subject is not yet set while the constructor
    // runs.
    BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so no dependency is requested until get() is called.
   */
  public static MainScreenPresenter_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DisplayTime> displayTimeProvider,
      Provider<ModelChangedNotifier> modelChangedNotifierProvider,
      Provider<AdService> adServiceProvider, Provider<LogRepository> logRepositoryProvider,
      Provider<LeaveService> leaveServiceProvider, Provider<LogService> logServiceProvider,
      Provider<ActualContext> actualContextProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BackupService> backupServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider,
      Provider<EmployersRepository> employersRepositoryProvider,
      Provider<InactivityWatcher> inactivityWatcherProvider, Provider<Subject> subjectProvider) {
    return new MainScreenPresenter_Factory(configRepositoryProvider, displayTimeProvider, modelChangedNotifierProvider, adServiceProvider, logRepositoryProvider, leaveServiceProvider, logServiceProvider, actualContextProvider, remoteConfigProvider, subscriptionServiceProvider, backupServiceProvider, preferencesProvider, formatterProvider, employerContextProvider, employersRepositoryProvider, inactivityWatcherProvider, subjectProvider);
  }

  /**
   * Calls the constructor directly, so a caller of this method must inject the Subject itself, as
   * get() and the members injector do.
   */
  public static MainScreenPresenter newInstance(ConfigRepository configRepository,
      DisplayTime displayTime, ModelChangedNotifier modelChangedNotifier, AdService adService,
      LogRepository logRepository, LeaveService leaveService, LogService logService,
      ActualContext actualContext, RemoteConfig remoteConfig,
      SubscriptionService subscriptionService, BackupService backupService,
      Preferences preferences, Formatter formatter, EmployerContext employerContext,
      EmployersRepository employersRepository, InactivityWatcher inactivityWatcher) {
    return new MainScreenPresenter(configRepository, displayTime, modelChangedNotifier, adService, logRepository, leaveService, logService, actualContext, remoteConfig, subscriptionService, backupService, preferences, formatter, employerContext, employersRepository, inactivityWatcher);
  }
}
