/*
 * Assembles the app's object graph. A Builder takes a BaseModule and produces a BaseComponentImpl.
 * Its constructor creates every provider once, in dependency order, across two initialization
 * methods. Every provider except EmployerDb's is wrapped in Dagger's DoubleCheck, so its object is
 * built lazily on the first get() and the same instance is returned for the rest of the
 * component's life. Db classes share one DataBaseAdapter, repositories wrap Db classes and
 * services combine repositories. Accessor methods hand out these shared instances, and the inject
 * methods push them into InitActivity, WizardActivity and its fragments.
 */
package com.selmebex.workhours.DI.components;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.selmebex.workhours.DI.modules.BaseModule;
import com.selmebex.workhours.DI.modules.BaseModule_EmployerContextFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvideContextFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvideGsonFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvideMyPrefsFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvideTimeToDisplayFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvideUpdateFactory;
import com.selmebex.workhours.DI.modules.BaseModule_ProvidesDataBaseAdapterFactory;
import com.selmebex.workhours.DI.modules.BaseModule_RemoteConfigFactory;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.android.InitActivity_MembersInjector;
import com.selmebex.workhours.android.InitPresenter_Factory;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.ad.AdService_Factory;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.backup.BackupService_Factory;
import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.common.ActualContext_Factory;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.ConfigDb;
import com.selmebex.workhours.android.db.ConfigDb_Factory;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.android.db.EmployeeDb;
import com.selmebex.workhours.android.db.EmployeeDb_Factory;
import com.selmebex.workhours.android.db.EmployerDb;
import com.selmebex.workhours.android.db.EmployerDb_Factory;
import com.selmebex.workhours.android.db.LeaveDb;
import com.selmebex.workhours.android.db.LeaveDb_Factory;
import com.selmebex.workhours.android.db.LeaveSalaryDb;
import com.selmebex.workhours.android.db.LeaveSalaryDb_Factory;
import com.selmebex.workhours.android.db.LogDb;
import com.selmebex.workhours.android.db.LogDb_Factory;
import com.selmebex.workhours.android.db.LogSalaryDb;
import com.selmebex.workhours.android.db.LogSalaryDb_Factory;
import com.selmebex.workhours.android.db.SalaryDb;
import com.selmebex.workhours.android.db.SalaryDb_Factory;
import com.selmebex.workhours.android.employers.EmployerConfigRewriter;
import com.selmebex.workhours.android.employers.EmployerConfigRewriter_Factory;
import com.selmebex.workhours.android.wizard.FinishFragment;
import com.selmebex.workhours.android.wizard.FinishFragment_MembersInjector;
import com.selmebex.workhours.android.wizard.WelcomeFragment;
import com.selmebex.workhours.android.wizard.WelcomeFragment_MembersInjector;
import com.selmebex.workhours.android.wizard.WizardActivity;
import com.selmebex.workhours.android.wizard.WizardActivity_MembersInjector;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.common.LabelProvider_Factory;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.ConfigRepository_Factory;
import com.selmebex.workhours.core.config.ConfigSplitter;
import com.selmebex.workhours.core.config.ConfigSplitter_Factory;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.config.RemoteConfig_Factory;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DataBus_Factory;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.context.PeriodProvider_Factory;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.employers.EmployersRepository_Factory;
import com.selmebex.workhours.core.leave.LeaveRepository;
import com.selmebex.workhours.core.leave.LeaveRepository_Factory;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.LeaveService_Factory;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryRepository;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryRepository_Factory;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService_Factory;
import com.selmebex.workhours.core.log.LogRepository;
import com.selmebex.workhours.core.log.LogRepository_Factory;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.LogService_Factory;
import com.selmebex.workhours.core.log.salary.LogSalaryRepository;
import com.selmebex.workhours.core.log.salary.LogSalaryRepository_Factory;
import com.selmebex.workhours.core.log.salary.LogSalaryService;
import com.selmebex.workhours.core.log.salary.LogSalaryService_Factory;
import com.selmebex.workhours.core.salary.SalaryRepository;
import com.selmebex.workhours.core.salary.SalaryRepository_Factory;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.salary.SalaryService_Factory;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static entry point; the private constructor prevents instances, so a component is
 * obtained only through builder().
 */
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException from checkNotNull; calling it again replaces the
     * module set earlier.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Throws IllegalStateException if baseModule(...) was never called, so the module is a
     * required input. Each build() call creates a separate component with its own set of cached
     * instances.
     */
    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(baseModule, BaseModule.class);
      return new BaseComponentImpl(baseModule);
    }
  }

  /**
   * Provider fields are assigned once in the constructor and afterwards only read. Each factory
   * captures the provider objects it is given when it is created, so a field that is still null
   * when passed to a factory would stay null inside that factory.
   */
  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a fresh EmployerDb. Only
     * EmployersRepository's factory draws from it, and that repository is itself cached.
     */
    Provider<EmployerDb> employerDbProvider;

    /**
     * Shared by every Db class, BackupService and WelcomeFragment; it is created once, on first
     * use, from the Context provider below.
     */
    Provider<DataBaseAdapter> providesDataBaseAdapterProvider;

    /**
     * Android Context from the module, reused by the database adapter, Preferences, LabelProvider
     * and AdService.
     */
    Provider<Context> provideContextProvider;

    Provider<EmployersRepository> employersRepositoryProvider;

    Provider<ConfigDb> configDbProvider;

    Provider<ConfigRepository> configRepositoryProvider;

    Provider<SalaryDb> salaryDbProvider;

    Provider<SalaryRepository> salaryRepositoryProvider;

    Provider<LogSalaryDb> logSalaryDbProvider;

    Provider<LogSalaryRepository> logSalaryRepositoryProvider;

    Provider<LeaveSalaryDb> leaveSalaryDbProvider;

    Provider<LeaveSalaryRepository> leaveSalaryRepositoryProvider;

    Provider<SalaryService> salaryServiceProvider;

    /**
     * Last link of a chain built in a single expression: EmployerConfigRewriter feeds
     * EmployerContext, which feeds DisplayTime, which feeds PeriodProvider.
     */
    Provider<PeriodProvider> periodProvider;

    Provider<DisplayTime> provideTimeToDisplayProvider;

    /**
     * Declared here but assigned only in initializeServices; no factory in initialize reads it.
     */
    Provider<ActualContext> actualContextProvider;

    Provider<EmployerContext> employerContextProvider;

    Provider<EmployerConfigRewriter> employerConfigRewriterProvider;

    Provider<Preferences> provideMyPrefsProvider;

    Provider<LogDb> logDbProvider;

    Provider<LogRepository> logRepositoryProvider;

    Provider<LogSalaryService> logSalaryServiceProvider;

    Provider<LeaveDb> leaveDbProvider;

    Provider<LeaveRepository> leaveRepositoryProvider;

    Provider<LeaveSalaryService> leaveSalaryServiceProvider;

    Provider<LeaveService> leaveServiceProvider;

    Provider<LogService> logServiceProvider;

    Provider<DataBus> dataBusProvider;

    Provider<LabelProvider> labelProvider;

    Provider<ConfigSplitter> configSplitterProvider;

    Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    Provider<Gson> provideGsonProvider;

    Provider<RemoteConfig> remoteConfigProvider;

    Provider<Subject> provideUpdateProvider;

    Provider<AdService> adServiceProvider;

    /**
     * Raw-typed, so get() returns Object, which injectInitActivity passes straight to the members
     * injector.
     */
    Provider initPresenterProvider;

    Provider<EmployeeDb> employeeDbProvider;

    Provider<BackupService> backupServiceProvider;

    /**
     * initialize must run before initializeServices. The factories in the second method read
     * provider fields set by the first, such as periodProvider, logRepositoryProvider,
     * leaveServiceProvider, configRepositoryProvider and providesDataBaseAdapterProvider.
     */
    BaseComponentImpl(BaseModule baseModuleParam) {

      initialize(baseModuleParam);
      initializeServices(baseModuleParam);
    }

    /**
     * Assigns each provider only after the providers it depends on. Some fields are assigned
     * inside nested expressions: the Context and DataBaseAdapter providers are set while the
     * EmployerDb factory is built, so they exist before any later step passes them on.
     */
    private void initialize(final BaseModule baseModuleParam) {
      // EmployerDb is not scoped: a new instance per request
      this.employerDbProvider =
          EmployerDb_Factory.create(
              providesDataBaseAdapterProvider = DoubleCheck.<DataBaseAdapter>provider(BaseModule_ProvidesDataBaseAdapterFactory.create(baseModuleParam, provideContextProvider = DoubleCheck.<Context>provider(BaseModule_ProvideContextFactory.create(baseModuleParam)))));
      // DoubleCheck runs this factory at most once, so the repository keeps the single EmployerDb
      // it receives even though the EmployerDb provider itself is unscoped.
      this.employersRepositoryProvider =
          DoubleCheck.<EmployersRepository>provider(
              EmployersRepository_Factory.create(
                  employerDbProvider));
      // The config, salary, log-salary and leave-salary Db classes each wrap the same
      // providesDataBaseAdapterProvider, so they all work through one adapter instance.
      this.configDbProvider =
          DoubleCheck.<ConfigDb>provider(
              ConfigDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.configRepositoryProvider =
          DoubleCheck.<ConfigRepository>provider(
              ConfigRepository_Factory.create(
                  configDbProvider));
      this.salaryDbProvider =
          DoubleCheck.<SalaryDb>provider(
              SalaryDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.salaryRepositoryProvider =
          DoubleCheck.<SalaryRepository>provider(
              SalaryRepository_Factory.create(
                  salaryDbProvider));
      this.logSalaryDbProvider =
          DoubleCheck.<LogSalaryDb>provider(
              LogSalaryDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.logSalaryRepositoryProvider =
          DoubleCheck.<LogSalaryRepository>provider(
              LogSalaryRepository_Factory.create(
                  logSalaryDbProvider));
      this.leaveSalaryDbProvider =
          DoubleCheck.<LeaveSalaryDb>provider(
              LeaveSalaryDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.leaveSalaryRepositoryProvider =
          DoubleCheck.<LeaveSalaryRepository>provider(
              LeaveSalaryRepository_Factory.create(
                  leaveSalaryDbProvider));
      // Combines the three salary-related repositories with the employers repository. It has to be
      // assigned here because the EmployerConfigRewriter, LogSalaryService and LeaveSalaryService
      // factories below capture this provider.
      this.salaryServiceProvider =
          DoubleCheck.<SalaryService>provider(
              SalaryService_Factory.create(
                  salaryRepositoryProvider, logSalaryRepositoryProvider, leaveSalaryRepositoryProvider, employersRepositoryProvider));
      // Assigns employerConfigRewriterProvider, employerContextProvider and
      // provideTimeToDisplayProvider inline, innermost first. The rewriter needs the employers,
      // config and salary providers set above, and EmployerContext also reads the employers
      // repository directly.
      this.periodProvider =
          DoubleCheck.<PeriodProvider>provider(
              PeriodProvider_Factory.create(
                  provideTimeToDisplayProvider = DoubleCheck.<DisplayTime>provider(BaseModule_ProvideTimeToDisplayFactory.create(baseModuleParam, employerContextProvider = DoubleCheck.<EmployerContext>provider(BaseModule_EmployerContextFactory.create(baseModuleParam, employerConfigRewriterProvider = DoubleCheck.<EmployerConfigRewriter>provider(EmployerConfigRewriter_Factory.create(employersRepositoryProvider, configRepositoryProvider, salaryServiceProvider)), employersRepositoryProvider))))));
      // Preferences reuse the Context provider that was created during the EmployerDb step.
      this.provideMyPrefsProvider =
          DoubleCheck.<Preferences>provider(
              BaseModule_ProvideMyPrefsFactory.create(
                  baseModuleParam, provideContextProvider));
      this.logDbProvider =
          DoubleCheck.<LogDb>provider(
              LogDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.logRepositoryProvider =
          DoubleCheck.<LogRepository>provider(
              LogRepository_Factory.create(
                  logDbProvider));
      // LogSalaryService and, below, LeaveSalaryService both receive the same cached SalaryService
      // instance.
      this.logSalaryServiceProvider =
          DoubleCheck.<LogSalaryService>provider(
              LogSalaryService_Factory.create(
                  logSalaryRepositoryProvider, salaryServiceProvider));
      this.leaveDbProvider =
          DoubleCheck.<LeaveDb>provider(
              LeaveDb_Factory.create(
                  providesDataBaseAdapterProvider));
      this.leaveRepositoryProvider =
          DoubleCheck.<LeaveRepository>provider(
              LeaveRepository_Factory.create(
                  leaveDbProvider));
      this.leaveSalaryServiceProvider =
          DoubleCheck.<LeaveSalaryService>provider(
              LeaveSalaryService_Factory.create(
                  leaveSalaryRepositoryProvider, salaryServiceProvider));
      // Depends on LeaveSalaryService, so that provider must exist first; LogService in
      // initializeServices in turn needs this one.
      this.leaveServiceProvider =
          DoubleCheck.<LeaveService>provider(
              LeaveService_Factory.create(
                  leaveRepositoryProvider, leaveSalaryServiceProvider));
    }

    /**
     * Second half of construction. Besides the fields from initialize, providers here are ordered
     * among themselves: remoteConfigProvider comes after the FirebaseRemoteConfig and Gson
     * providers, adServiceProvider after remoteConfigProvider and provideUpdateProvider, and
     * initPresenterProvider after configSplitterProvider and adServiceProvider.
     */
    private void initializeServices(final BaseModule baseModuleParam) {
      // Combines periods, log entries, log salaries and leave, reading four providers made in
      // initialize.
      this.logServiceProvider =
          DoubleCheck.<LogService>provider(
              LogService_Factory.create(
                  periodProvider, logRepositoryProvider, logSalaryServiceProvider, leaveServiceProvider));
      // The ActualContext and DataBus factories take no dependencies; DoubleCheck still makes each
      // a single shared instance.
      this.actualContextProvider =
          DoubleCheck.<ActualContext>provider(
              ActualContext_Factory.create());
      this.dataBusProvider =
          DoubleCheck.<DataBus>provider(
              DataBus_Factory.create());
      this.labelProvider =
          DoubleCheck.<LabelProvider>provider(
              LabelProvider_Factory.create(
                  provideContextProvider));
      this.configSplitterProvider =
          DoubleCheck.<ConfigSplitter>provider(
              ConfigSplitter_Factory.create(
                  configRepositoryProvider));
      this.firebaseRemoteConfigProvider =
          DoubleCheck.<FirebaseRemoteConfig>provider(
              BaseModule_RemoteConfigFactory.create(
                  baseModuleParam));
      this.provideGsonProvider =
          DoubleCheck.<Gson>provider(BaseModule_ProvideGsonFactory.create(baseModuleParam));
      // Wraps the Firebase config and Gson providers, each cached, so RemoteConfig works with the
      // same Gson instance returned everywhere else in this component.
      this.remoteConfigProvider =
          DoubleCheck.<RemoteConfig>provider(RemoteConfig_Factory.create(firebaseRemoteConfigProvider, provideGsonProvider));
      this.provideUpdateProvider =
          DoubleCheck.<Subject>provider(BaseModule_ProvideUpdateFactory.create(baseModuleParam));
      // AdService takes five dependencies, including the Subject from the module. AdService and
      // InitPresenter therefore see the same Subject instance that subject() returns.
      this.adServiceProvider =
          DoubleCheck.<AdService>provider(
              AdService_Factory.create(
                  provideContextProvider, configRepositoryProvider, remoteConfigProvider, provideMyPrefsProvider, provideUpdateProvider));
      this.initPresenterProvider =
          DoubleCheck.provider(
              InitPresenter_Factory.create(
                  configSplitterProvider, adServiceProvider, provideUpdateProvider));
      this.employeeDbProvider =
          DoubleCheck.<EmployeeDb>provider(
              EmployeeDb_Factory.create(
                  providesDataBaseAdapterProvider));
      // Uses Preferences, the config repository and the DataBaseAdapter directly. WizardActivity
      // and WelcomeFragment receive this same instance.
      this.backupServiceProvider =
          DoubleCheck.<BackupService>provider(BackupService_Factory.create(provideMyPrefsProvider, configRepositoryProvider, providesDataBaseAdapterProvider));
    }

    /**
     * Each accessor calls get() on a cached provider. The first call builds the object, and its
     * factory pulls in any dependencies not built yet; later calls return that same instance. For
     * example, the first displayTime() call also creates EmployerContext, EmployerConfigRewriter,
     * SalaryService, and the repositories and adapter beneath them if nothing requested them
     * earlier.
     */
    @Override
    public DisplayTime displayTime() {
      return provideTimeToDisplayProvider.get();
    }

    @Override
    public PeriodProvider periodProvider() {
      return periodProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public Preferences preferences() {
      return provideMyPrefsProvider.get();
    }

    @Override
    public DataBaseAdapter dataBaseAdapter() {
      return providesDataBaseAdapterProvider.get();
    }

    @Override
    public ConfigRepository configRepository() {
      return configRepositoryProvider.get();
    }

    @Override
    public ConfigDb configDb() {
      return configDbProvider.get();
    }

    @Override
    public LogService logService() {
      return logServiceProvider.get();
    }

    @Override
    public LogRepository logRepository() {
      return logRepositoryProvider.get();
    }

    @Override
    public LogDb logDb() {
      return logDbProvider.get();
    }

    @Override
    public ActualContext actualContext() {
      return actualContextProvider.get();
    }

    @Override
    public DataBus databus() {
      return dataBusProvider.get();
    }

    @Override
    public LabelProvider labelProvider() {
      return labelProvider.get();
    }

    @Override
    public EmployersRepository employersRepository() {
      return employersRepositoryProvider.get();
    }

    /**
     * Each inject overload delegates to a private helper that sets the target's fields. The object
     * must already exist, because the component never creates activities or fragments itself.
     */
    @Override
    public void inject(InitActivity initActivity) {
      injectInitActivity(initActivity);
    }

    @Override
    public void inject(FinishFragment finishFragment) {
      injectFinishFragment(finishFragment);
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment(welcomeFragment);
    }

    @Override
    public void inject(WizardActivity wizardActivity) {
      injectWizardActivity(wizardActivity);
    }

    @Override
    public BackupService backupService() {
      return backupServiceProvider.get();
    }

    @Override
    public RemoteConfig remoteConfig() {
      return remoteConfigProvider.get();
    }

    @Override
    public SalaryService salaryService() {
      return salaryServiceProvider.get();
    }

    @Override
    public AdService adService() {
      return adServiceProvider.get();
    }

    @Override
    public Subject subject() {
      return provideUpdateProvider.get();
    }

    @Override
    public LogSalaryService logSalaryService() {
      return logSalaryServiceProvider.get();
    }

    @Override
    public LogSalaryRepository logSalaryRepository() {
      return logSalaryRepositoryProvider.get();
    }

    @Override
    public LogSalaryDb logSalaryDb() {
      return logSalaryDbProvider.get();
    }

    @Override
    public LeaveSalaryService leaveSalaryService() {
      return leaveSalaryServiceProvider.get();
    }

    @Override
    public LeaveSalaryRepository leaveSalaryRepository() {
      return leaveSalaryRepositoryProvider.get();
    }

    @Override
    public LeaveSalaryDb leaveSalaryDb() {
      return leaveSalaryDbProvider.get();
    }

    @Override
    public LeaveService leaveService() {
      return leaveServiceProvider.get();
    }

    @Override
    public EmployerContext employerContext() {
      return employerContextProvider.get();
    }

    /**
     * Fills the activity's Preferences, DataBus and InitPresenter. If nothing requested them
     * earlier, the first call here also builds the presenter along with ConfigSplitter, AdService,
     * RemoteConfig and FirebaseRemoteConfig.
     */
    private InitActivity injectInitActivity(InitActivity instance) {
      InitActivity_MembersInjector.injectPreferences(instance, provideMyPrefsProvider.get());
      InitActivity_MembersInjector.injectDataBus(instance, dataBusProvider.get());
      InitActivity_MembersInjector.injectInitPresenter(instance, initPresenterProvider.get());
      return instance;
    }

    /**
     * Gives the fragment an EmployeeDb plus preferences, config, salary and employer access; each
     * is the same instance the matching accessor returns.
     */
    private FinishFragment injectFinishFragment(FinishFragment instance) {
      FinishFragment_MembersInjector.injectEmployeeDb(instance, employeeDbProvider.get());
      FinishFragment_MembersInjector.injectPreferences(instance, provideMyPrefsProvider.get());
      FinishFragment_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      FinishFragment_MembersInjector.injectSalaryService(instance, salaryServiceProvider.get());
      FinishFragment_MembersInjector.injectEmployersRepository(instance, employersRepositoryProvider.get());
      return instance;
    }

    /**
     * The fragment gets both the DataBaseAdapter and a BackupService built on that same adapter,
     * so both reach one adapter instance.
     */
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectDataBaseAdapter(instance, providesDataBaseAdapterProvider.get());
      WelcomeFragment_MembersInjector.injectBackupService(instance, backupServiceProvider.get());
      return instance;
    }

    /**
     * Only the backup service is injected into this activity; it is the same instance
     * WelcomeFragment receives.
     */
    private WizardActivity injectWizardActivity(WizardActivity instance) {
      WizardActivity_MembersInjector.injectBackupService(instance, backupServiceProvider.get());
      return instance;
    }
  }
}
