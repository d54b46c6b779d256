/*
 * Assembles the application's object graph by combining bindings exposed by a parent BaseComponent
 * with objects built here from factory classes, and hands the results to activities, fragments,
 * dialogs and presenters. The builder collects an AppModule and a BaseComponent, and build()
 * creates the implementation, whose constructor fills every provider field in three passes.
 * Objects the BaseComponent owns are reached through small pass-through providers that ask the
 * BaseComponent again on each get(). Objects created here are wrapped with DoubleCheck, so each is
 * built on its first request and that one instance is reused across the component. The inject
 * methods then set members on the screen objects from those providers.
 */
package com.selmebex.workhours.DI.components;

import android.content.Context;
import android.content.res.AssetManager;

import com.selmebex.workhours.DI.modules.AppModule;
import com.selmebex.workhours.DI.modules.AppModule_AssetManagerFactory;
import com.selmebex.workhours.DI.modules.AppModule_NoteServiceFactory;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog_MembersInjector;
import com.selmebex.workhours.android.add_edit_time.EditTimePresenter;
import com.selmebex.workhours.android.add_edit_time.EditTimePresenter_Factory;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.calendar.CalendarFragment;
import com.selmebex.workhours.android.calendar.CalendarFragment_MembersInjector;
import com.selmebex.workhours.android.calendar.CalendarPresenter;
import com.selmebex.workhours.android.calendar.CalendarPresenter_Factory;
import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.common.OnceRunner;
import com.selmebex.workhours.android.common.OnceRunner_Factory;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.android.day_details.DayDetailsActivity_MembersInjector;
import com.selmebex.workhours.android.day_details.DayDetailsPresenterProvider;
import com.selmebex.workhours.android.day_details.DayDetailsPresenterProvider_Factory;
import com.selmebex.workhours.android.db.CashDb;
import com.selmebex.workhours.android.db.CashDb_Factory;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.android.db.NoteDb;
import com.selmebex.workhours.android.db.NoteDb_Factory;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity_MembersInjector;
import com.selmebex.workhours.android.employers.EmployerDetailsPresenter;
import com.selmebex.workhours.android.employers.EmployerDetailsPresenter_Factory;
import com.selmebex.workhours.android.employers.EmployerListPresenter;
import com.selmebex.workhours.android.employers.EmployerListPresenter_Factory;
import com.selmebex.workhours.android.employers.EmployersListActivity;
import com.selmebex.workhours.android.employers.EmployersListActivity_MembersInjector;
import com.selmebex.workhours.android.graph.GraphFragment;
import com.selmebex.workhours.android.graph.GraphFragment_MembersInjector;
import com.selmebex.workhours.android.graph.GraphPresenter;
import com.selmebex.workhours.android.graph.GraphPresenter_Factory;
import com.selmebex.workhours.android.info.InfoFragment;
import com.selmebex.workhours.android.info.InfoFragment_MembersInjector;
import com.selmebex.workhours.android.info.InfoPresenter;
import com.selmebex.workhours.android.info.InfoPresenter_Factory;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.leave.LeaveActivity_MembersInjector;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog_MembersInjector;
import com.selmebex.workhours.android.leave.LeaveAddingEditingPresenter;
import com.selmebex.workhours.android.leave.LeaveAddingEditingPresenter_Factory;
import com.selmebex.workhours.android.leave.LeavePresenter;
import com.selmebex.workhours.android.leave.LeavePresenter_Factory;
import com.selmebex.workhours.android.log_list.LogListActivity;
import com.selmebex.workhours.android.log_list.LogListActivity_MembersInjector;
import com.selmebex.workhours.android.log_list.LogListPresenter_Factory;
import com.selmebex.workhours.android.main.InactivityWatcher;
import com.selmebex.workhours.android.main.InactivityWatcher_Factory;
import com.selmebex.workhours.android.main.MainActivity;
import com.selmebex.workhours.android.main.MainActivity_MembersInjector;
import com.selmebex.workhours.android.main.MainScreenPresenter;
import com.selmebex.workhours.android.main.MainScreenPresenter_Factory;
import com.selmebex.workhours.android.multi_adding.MultiAddingActivity;
import com.selmebex.workhours.android.multi_adding.MultiAddingActivity_MembersInjector;
import com.selmebex.workhours.android.multi_adding.MultiAddingPresenter;
import com.selmebex.workhours.android.multi_adding.MultiAddingPresenter_Factory;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService_Factory;
import com.selmebex.workhours.android.report.PdfCreatorService;
import com.selmebex.workhours.android.report.PdfCreatorService_Factory;
import com.selmebex.workhours.android.report.ReportActivity;
import com.selmebex.workhours.android.report.ReportActivity_MembersInjector;
import com.selmebex.workhours.android.report.ReportPresenter_Factory;
import com.selmebex.workhours.android.salary_additional.AdditionalSalaryDialog;
import com.selmebex.workhours.android.salary_additional.AdditionalSalaryDialogPresenter;
import com.selmebex.workhours.android.salary_additional.AdditionalSalaryDialogPresenter_Factory;
import com.selmebex.workhours.android.salary_additional.AdditionalSalaryDialog_MembersInjector;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalActivity;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalActivity_MembersInjector;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalPresenter;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalPresenter_Factory;
import com.selmebex.workhours.android.salary_settings.SalaryStageActivity;
import com.selmebex.workhours.android.salary_settings.SalaryStageActivity_MembersInjector;
import com.selmebex.workhours.android.salary_settings.SalaryStagePresenter_Factory;
import com.selmebex.workhours.android.statistics.StatisticsActivity;
import com.selmebex.workhours.android.statistics.StatisticsActivity_MembersInjector;
import com.selmebex.workhours.android.statistics.StatisticsPresenter;
import com.selmebex.workhours.android.statistics.StatisticsPresenter_Factory;
import com.selmebex.workhours.android.statistics.salarydetails.SalaryDetailPresenter;
import com.selmebex.workhours.android.statistics.salarydetails.SalaryDetailPresenter_Factory;
import com.selmebex.workhours.android.statistics.timedetails.TimeDetailPresenter;
import com.selmebex.workhours.android.statistics.timedetails.TimeDetailPresenter_Factory;
import com.selmebex.workhours.android.time_settings.TimeSettingsActivity;
import com.selmebex.workhours.android.time_settings.TimeSettingsActivity_MembersInjector;
import com.selmebex.workhours.android.time_settings.TimeSettingsPresenter;
import com.selmebex.workhours.android.time_settings.TimeSettingsPresenter_Factory;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.additional_money.CashRepository;
import com.selmebex.workhours.core.additional_money.CashRepository_Factory;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.additional_money.CashService_Factory;
import com.selmebex.workhours.core.calendar.CalendarItemCreator_Factory;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.calendar.CalendarService_Factory;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.Formatter_Factory;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DayCreator;
import com.selmebex.workhours.core.context.DayCreator_Factory;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.counters.SalaryCounter;
import com.selmebex.workhours.core.counters.SalaryCounter_Factory;
import com.selmebex.workhours.core.counters.TimeCounter;
import com.selmebex.workhours.core.counters.TimeCounter_Factory;
import com.selmebex.workhours.core.day_detials.DayDetailsService;
import com.selmebex.workhours.core.day_detials.DayDetailsService_Factory;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.graph.GraphService;
import com.selmebex.workhours.core.graph.GraphService_Factory;
import com.selmebex.workhours.core.info.InfoService;
import com.selmebex.workhours.core.info.InfoService_Factory;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.LogRepository;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.note.NoteRepository;
import com.selmebex.workhours.core.note.NoteRepository_Factory;
import com.selmebex.workhours.core.note.NoteService;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.premium.PremiumService_Factory;
import com.selmebex.workhours.core.report.ReportService;
import com.selmebex.workhours.core.report.ReportService_Factory;
import com.selmebex.workhours.core.report.csv.CSVReportServiceCreator;
import com.selmebex.workhours.core.report.csv.CSVReportServiceCreator_Factory;
import com.selmebex.workhours.core.report.pdf.PdfDataService;
import com.selmebex.workhours.core.report.pdf.PdfDataService_Factory;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.time_details.TimeDetailsService;
import com.selmebex.workhours.core.time_details.TimeDetailsService_Factory;
import com.selmebex.workhours.core.update.ModelChangedNotifier;
import com.selmebex.workhours.core.update.ModelChangedNotifier_Factory;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point only: the private constructor means nothing creates this class, and callers obtain
 * an ApplicationComponent solely through builder().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Returns a new, empty Builder on each call, so separate builders never share the modules set
     * on them.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs. Both setters must be called before build(), in any order.
     * Calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        /**
         * Supplies the note service and the asset manager bindings. It is passed into factories
         * during initialisation and is not kept after the component is built.
         */
        private AppModule appModule;

        /**
         * Parent component that owns the shared bindings such as the database adapter,
         * preferences, subject and services. The built component keeps it and reads from it for
         * the life of the component.
         */
        private BaseComponent baseComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException at once for a null module, so a
         * missing module fails here rather than deep inside a factory.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The same null check as for the module. The component keeps this reference and consults
         * it on every pass-through get().
         */
        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * Each call builds a separate component with its own set of DoubleCheck singletons, so two
         * build() calls on the same builder yield two independent graphs that share only what the
         * BaseComponent returns.
         */
        public ApplicationComponent build() {
            // checkBuilderRequirement fails when appModule was never set. This turns a forgotten
            // setter into an immediate error naming the missing type.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new ApplicationComponentImpl(appModule, baseComponent);
        }
    }

    /**
     * Holds one provider field per binding. Fields filled from a pass-through class re-read the
     * BaseComponent on every get(). Fields filled from DoubleCheck.provider cache the first
     * instance they create. Consumers receive the providers themselves, so every presenter that
     * depends on, say, the formatter ends up with the same Formatter object.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Pass-through to the BaseComponent's preferences. It is used by the model-changed
         * notifier, the main screen presenter and the graph presenter.
         */
        Provider<Preferences> preferencesProvider;

        Provider<CalendarService> calendarServiceProvider;

        Provider<CalendarPresenter> calendarPresenterProvider;

        Provider<ConfigRepository> configRepositoryProvider;

        Provider<PremiumService> premiumServiceProvider;

        /**
         * Pass-through display-time binding. It is shared by the model-changed notifier, the main
         * screen presenter and the log list presenter.
         */
        Provider<DisplayTime> displayTimeProvider;

        Provider<LogService> logServiceProvider;

        Provider<LeaveService> leaveServiceProvider;

        Provider<EmployersRepository> employersRepositoryProvider;

        Provider<PeriodProvider> periodProvider;

        Provider<Formatter> formatterProvider;

        /**
         * Pass-through subject binding. Most presenters built here receive it, and the inject
         * methods also set it directly on BasePresenter instances.
         */
        Provider<Subject> subjectProvider;

        Provider<AssetManager> assetManagerProvider;

        Provider<SalaryCounter> salaryCounterProvider;

        Provider<TimeCounter> timeCounterProvider;

        /**
         * Pass-through data bus. It is handed to most of the presenters that edit or show data,
         * such as the calendar, edit-time, leave, salary-stage and employer presenters.
         */
        Provider<DataBus> databusProvider;

        Provider<CashService> cashServiceProvider;

        Provider<OnceRunner> onceRunnerProvider;

        Provider<LeaveSalaryService> leaveSalaryServiceProvider;

        /**
         * Pass-through employer context. Nearly every presenter and the Formatter take it, so all
         * of them read the same BaseComponent object.
         */
        Provider<EmployerContext> employerContextProvider;

        Provider<DataBaseAdapter> dataBaseAdapterProvider;

        Provider<ReportService> reportServiceProvider;

        Provider<Context> contextProvider;

        Provider<ActualContext> actualContextProvider;

        Provider<SubscriptionService> subscriptionServiceProvider;

        Provider<RemoteConfig> remoteConfigProvider;

        Provider<GraphService> graphServiceProvider;

        Provider<SalaryService> salaryServiceProvider;

        Provider<ModelChangedNotifier> modelChangedNotifierProvider;

        /**
         * Declared without a type argument. It is filled with a cached CalendarItemCreator
         * factory, and its only consumer is CalendarService_Factory.
         */
        Provider calendarItemCreatorProvider;

        Provider<CashRepository> cashRepositoryProvider;

        Provider<LogRepository> logRepositoryProvider;

        Provider<NoteService> noteServiceProvider;

        Provider<DayDetailsService> dayDetailsServiceProvider;

        Provider<DayCreator> dayCreatorProvider;

        Provider<NoteRepository> noteRepositoryProvider;

        Provider<NoteDb> noteDbProvider;

        Provider<TimeDetailsService> timeDetailsServiceProvider;

        Provider<LabelProvider> labelProvider;

        Provider<PdfDataService> pdfDataServiceProvider;

        Provider<PdfCreatorService> pdfCreatorServiceProvider;

        Provider<CSVReportServiceCreator> cSVReportServiceCreatorProvider;

        /**
         * Cached main screen presenter. It is built from seventeen providers and is injected into
         * MainActivity.
         */
        Provider<MainScreenPresenter> mainScreenPresenterProvider;

        Provider<InactivityWatcher> inactivityWatcherProvider;

        Provider<GraphPresenter> graphPresenterProvider;

        Provider<CashDb> cashDbProvider;

        Provider<MultiAddingPresenter> multiAddingPresenterProvider;

        Provider<AdService> adServiceProvider;

        Provider<LeaveAddingEditingPresenter> leaveAddingEditingPresenterProvider;

        /**
         * Cached DayDetailsPresenterProvider. Despite the name, this field is a provider of that
         * object, and DayDetailsActivity receives the object itself.
         */
        Provider<DayDetailsPresenterProvider> dayDetailsPresenterProvider;

        Provider<BackupService> backupServiceProvider;

        Provider<InfoService> infoServiceProvider;

        /**
         * Cached edit-time presenter. The same instance goes to both EditTimeDialog and
         * DayDetailsActivity, so state held in it is visible to both.
         */
        Provider<EditTimePresenter> editTimePresenterProvider;

        Provider<TimeSettingsPresenter> timeSettingsPresenterProvider;

        /**
         * Untyped like the other raw fields. It holds the cached salary stage presenter that
         * SalaryStageActivity receives.
         */
        Provider salaryStagePresenterProvider;

        Provider<LeavePresenter> leavePresenterProvider;

        Provider<AdditionalSalaryDialogPresenter> additionalSalaryDialogPresenterProvider;

        Provider logListPresenterProvider;

        Provider<SalaryAdditionalPresenter> salaryAdditionalPresenterProvider;

        Provider reportPresenterProvider;

        /**
         * Cached salary detail presenter. Besides any direct use, the provider itself is passed
         * into StatisticsPresenter_Factory.
         */
        Provider<SalaryDetailPresenter> salaryDetailPresenterProvider;

        /**
         * Cached time detail presenter. Like the salary detail presenter, its provider is handed
         * to the statistics presenter factory.
         */
        Provider<TimeDetailPresenter> timeDetailPresenterProvider;

        Provider<StatisticsPresenter> statisticsPresenterProvider;

        Provider<EmployerListPresenter> employerListPresenterProvider;

        Provider<EmployerDetailsPresenter> employerDetailsPresenterProvider;

        /**
         * Kept so that the component accessor methods and the inject methods can ask the parent
         * directly without going through a provider field.
         */
        private final BaseComponent baseComponent;

        /**
         * The three initialisation passes must run in this order. Later passes read fields that
         * earlier passes set, for example remoteConfigProvider from the first pass and
         * contextProvider from the second pass. Reordering them would hand null providers to the
         * factories.
         */
        ApplicationComponentImpl(AppModule appModuleParam, BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            // Sets the pass-through providers and the note, calendar, day-details and premium
            // chains.
            initialize(appModuleParam, baseComponent);
            initialize2(appModuleParam, baseComponent);
            initialize3(appModuleParam, baseComponent);
        }

        /**
         * Within this pass, each field is assigned before any later line reads it. Examples are
         * dataBaseAdapterProvider before noteDbProvider, and noteServiceProvider before
         * dayDetailsServiceProvider. Moving a line above its inputs would pass null into a
         * factory.
         */
        private void initialize(final AppModule appModuleParam, final BaseComponent baseComponent) {
            this.preferencesProvider = new PreferencesProvider(baseComponent);
            this.displayTimeProvider = new DisplayTimeProvider(baseComponent);
            this.subjectProvider = new SubjectProvider(baseComponent);
            // The notifier is cached, so modelChangedNotifier() and any consumer share one
            // instance. It is built from preferences, display time and subject on its first get().
            this.modelChangedNotifierProvider = DoubleCheck.provider(ModelChangedNotifier_Factory.create(preferencesProvider, displayTimeProvider, subjectProvider));
            this.databusProvider = new DatabusProvider(baseComponent);
            // Has no dependencies. It is cached so that the calendar service reuses one creator.
            this.calendarItemCreatorProvider = DoubleCheck.provider(CalendarItemCreator_Factory.create());
            this.dataBaseAdapterProvider = new DataBaseAdapterProvider(baseComponent);
            // The note chain is NoteDb, then NoteRepository, then NoteService, with each layer
            // cached and built from the one before. It reaches the database through the
            // pass-through adapter.
            this.noteDbProvider = DoubleCheck.provider(NoteDb_Factory.create(dataBaseAdapterProvider));
            this.noteRepositoryProvider = DoubleCheck.provider(NoteRepository_Factory.create(noteDbProvider));
            // The note service comes from an AppModule method rather than a constructor factory.
            // Because of this, the module instance passed to the builder is captured here.
            this.noteServiceProvider = DoubleCheck.provider(AppModule_NoteServiceFactory.create(appModuleParam, noteRepositoryProvider));
            this.logServiceProvider = new LogServiceProvider(baseComponent);
            this.periodProvider = new PeriodProviderProvider(baseComponent);
            this.dayCreatorProvider = DoubleCheck.provider(DayCreator_Factory.create());
            this.leaveServiceProvider = new LeaveServiceProvider(baseComponent);
            // Combines notes, log entries, periods, day creation and leave. It is cached because
            // both the calendar service and the day-details presenter provider depend on it.
            this.dayDetailsServiceProvider = DoubleCheck.provider(DayDetailsService_Factory.create(noteServiceProvider,logServiceProvider,periodProvider,dayCreatorProvider,leaveServiceProvider));
            this.employersRepositoryProvider = new EmployersRepositoryProvider(baseComponent);
            // Builds on the day-details service created just above. The calendar presenter and the
            // multi-adding presenter both rely on this single cached calendar service.
            this.calendarServiceProvider = DoubleCheck.provider(CalendarService_Factory.create(calendarItemCreatorProvider, dayDetailsServiceProvider, periodProvider, employersRepositoryProvider));
            this.employerContextProvider = new EmployerContextProvider(baseComponent);
            // The cached calendar presenter is returned by mainCalendarPresenter() and injected
            // into CalendarFragment, so both see the same presenter.
            this.calendarPresenterProvider = DoubleCheck.provider(CalendarPresenter_Factory.create(databusProvider, calendarServiceProvider, employerContextProvider, subjectProvider));
            this.remoteConfigProvider = new RemoteConfigProvider(baseComponent);
            this.configRepositoryProvider = new ConfigRepositoryProvider(baseComponent);
            this.actualContextProvider = new ActualContextProvider(baseComponent);
            // Premium state depends on the remote config, the config repository and the actual
            // context. The main screen, multi-adding, report and employer-list presenters receive
            // this same cached instance.
            this.premiumServiceProvider = DoubleCheck.provider(PremiumService_Factory.create(remoteConfigProvider,configRepositoryProvider, actualContextProvider));
            // The ad service and the log repository are only wrapped here. Their first consumers
            // appear in the second pass.
            this.adServiceProvider = new AdServiceProvider(baseComponent);
            this.logRepositoryProvider = new LogRepositoryProvider(baseComponent);
        }

        /**
         * Relies on the first pass for the remote config, config repository, display time,
         * notifier, ad and log providers. It also sets contextProvider, which the third pass needs
         * for the asset manager.
         */
        private void initialize2(final AppModule appModuleParam, final BaseComponent baseComponent) {
            // The subscription service depends only on the remote config. It is exposed through
            // subscriptionService() as well as given to the main screen presenter.
            this.subscriptionServiceProvider = DoubleCheck.provider(SubscriptionService_Factory.create(remoteConfigProvider));
            this.backupServiceProvider = new BackupServiceProvider(baseComponent);
            // One cached Formatter built from the employer context. formatter(), many presenters
            // and several activities all share it.
            this.formatterProvider = DoubleCheck.provider(Formatter_Factory.create(employerContextProvider));
            this.inactivityWatcherProvider = DoubleCheck.provider(InactivityWatcher_Factory.create());
            // The arguments are matched to the factory by position, not by name, so this order
            // must follow MainScreenPresenter_Factory.create exactly. Swapping two providers of
            // the same type would compile but wire the wrong dependency.
            this.mainScreenPresenterProvider = DoubleCheck.provider(MainScreenPresenter_Factory.create(configRepositoryProvider, displayTimeProvider, modelChangedNotifierProvider, adServiceProvider,logRepositoryProvider, leaveServiceProvider,logServiceProvider,actualContextProvider,remoteConfigProvider,subscriptionServiceProvider,backupServiceProvider,preferencesProvider, formatterProvider, employerContextProvider,employersRepositoryProvider,inactivityWatcherProvider,subjectProvider));
            this.contextProvider = new ContextProvider(baseComponent);
            // OnceRunner is cached and built from the Android Context obtained through the
            // pass-through context provider.
            this.onceRunnerProvider = DoubleCheck.provider(OnceRunner_Factory.create(contextProvider));
            this.salaryServiceProvider = new SalaryServiceProvider(baseComponent);
            // The time counter depends only on the salary service. It is later shared by the info
            // service, PDF data, salary details and time details.
            this.timeCounterProvider = DoubleCheck.provider(TimeCounter_Factory.create(salaryServiceProvider));
            // CashDb uses the same database adapter provider as NoteDb. Both therefore read
            // whatever adapter the BaseComponent returns.
            this.cashDbProvider = DoubleCheck.provider(CashDb_Factory.create(dataBaseAdapterProvider));
            this.cashRepositoryProvider = DoubleCheck.provider(CashRepository_Factory.create(cashDbProvider));
            // The cash chain is CashDb, then CashRepository, then CashService. The cached service
            // feeds the salary counter, PDF data and both additional-salary presenters.
            this.cashServiceProvider = DoubleCheck.provider(CashService_Factory.create(cashRepositoryProvider));
            this.leaveSalaryServiceProvider = new LeaveSalaryServiceProvider(baseComponent);
            // Salary counting combines additional cash, base salary and leave salary. The salary
            // counter must be created after cashServiceProvider and leaveSalaryServiceProvider,
            // which are set just above.
            this.salaryCounterProvider = DoubleCheck.provider(SalaryCounter_Factory.create(cashServiceProvider,salaryServiceProvider,leaveSalaryServiceProvider));
            // Aggregates the two counters with formatting and employers. It is cached, so every
            // fresh InfoPresenter built by infoPresenter() still shares this service.
            this.infoServiceProvider = DoubleCheck.provider(InfoService_Factory.create(timeCounterProvider,salaryCounterProvider,formatterProvider,employersRepositoryProvider));
            this.labelProvider = new LabelProviderProvider(baseComponent);
            // The label provider is used only by this presenter among the factories.
            // LogListActivity gets its label provider straight from the BaseComponent instead.
            this.editTimePresenterProvider = DoubleCheck.provider(EditTimePresenter_Factory.create(adServiceProvider,logServiceProvider,databusProvider,salaryServiceProvider,formatterProvider, employerContextProvider, labelProvider));
            // The graph service needs only the log service. The graph presenter then adds period,
            // preferences, formatting, employers and subject.
            this.graphServiceProvider = DoubleCheck.provider(GraphService_Factory.create(logServiceProvider));
            this.graphPresenterProvider = DoubleCheck.provider(GraphPresenter_Factory.create(graphServiceProvider, periodProvider, preferencesProvider, formatterProvider, employerContextProvider,employersRepositoryProvider,subjectProvider));
            // The leave editing presenter takes nine providers, including both salary services and
            // the config repository. It is cached and injected into LeaveAddingEditingDialog.
            this.leaveAddingEditingPresenterProvider = DoubleCheck.provider(LeaveAddingEditingPresenter_Factory.create(leaveServiceProvider,logServiceProvider,formatterProvider,adServiceProvider,databusProvider, salaryServiceProvider,leaveSalaryServiceProvider,configRepositoryProvider,employerContextProvider));
            this.timeSettingsPresenterProvider = DoubleCheck.provider(TimeSettingsPresenter_Factory.create(employersRepositoryProvider,databusProvider));
            this.salaryStagePresenterProvider = DoubleCheck.provider(SalaryStagePresenter_Factory.create(salaryServiceProvider,databusProvider,adServiceProvider,employersRepositoryProvider,employerContextProvider));
            // Built from the cached day-details service, notes, leave and leave salary.
            // DayDetailsActivity receives the single cached object.
            this.dayDetailsPresenterProvider = DoubleCheck.provider(DayDetailsPresenterProvider_Factory.create(databusProvider,adServiceProvider,dayDetailsServiceProvider, noteServiceProvider,leaveServiceProvider,leaveSalaryServiceProvider,employerContextProvider));
            this.leavePresenterProvider = DoubleCheck.provider(LeavePresenter_Factory.create(leaveServiceProvider,databusProvider,periodProvider,formatterProvider,employerContextProvider,subjectProvider));
            // The multi-adding presenter reuses the cached calendar service and premium service
            // from the first pass.
            this.multiAddingPresenterProvider = DoubleCheck.provider(MultiAddingPresenter_Factory.create(calendarServiceProvider,logServiceProvider,premiumServiceProvider, salaryServiceProvider,databusProvider,formatterProvider,employerContextProvider,subjectProvider));
        }

        /**
         * The final pass. It depends on contextProvider from the second pass and on the counters,
         * cash service and formatter set in the earlier passes.
         */
        private void initialize3(final AppModule appModuleParam, final BaseComponent baseComponent) {
            this.additionalSalaryDialogPresenterProvider = DoubleCheck.provider(AdditionalSalaryDialogPresenter_Factory.create(periodProvider,cashServiceProvider,databusProvider, adServiceProvider,employerContextProvider));
            this.logListPresenterProvider = DoubleCheck.provider(LogListPresenter_Factory.create(logServiceProvider,leaveServiceProvider,periodProvider,databusProvider, adServiceProvider, dayCreatorProvider,employerContextProvider,displayTimeProvider,subjectProvider));
            this.salaryAdditionalPresenterProvider = DoubleCheck.provider(SalaryAdditionalPresenter_Factory.create(formatterProvider,cashServiceProvider,periodProvider, databusProvider, adServiceProvider,employerContextProvider,subjectProvider));
            // The asset manager comes from an AppModule method fed with the context provider. This
            // is the second place where the module instance is captured.
            this.assetManagerProvider = DoubleCheck.provider(AppModule_AssetManagerFactory.create(appModuleParam, contextProvider));
            // The report chain is the PDF creator, the PDF data service and the CSV report
            // creator, combined into one cached ReportService used by the report presenter.
            this.pdfCreatorServiceProvider = DoubleCheck.provider(PdfCreatorService_Factory.create(assetManagerProvider));
            // PDF data draws on eight providers covering logs, leave, both counters, notes,
            // formatting, cash and employers. Every one of these must already be assigned by this
            // point.
            this.pdfDataServiceProvider = DoubleCheck.provider(PdfDataService_Factory.create(logServiceProvider, leaveServiceProvider,timeCounterProvider, salaryCounterProvider,noteServiceProvider,formatterProvider,cashServiceProvider,employersRepositoryProvider));
            this.cSVReportServiceCreatorProvider = DoubleCheck.provider(CSVReportServiceCreator_Factory.create(logServiceProvider));
            this.reportServiceProvider = DoubleCheck.provider(ReportService_Factory.create(pdfCreatorServiceProvider,pdfDataServiceProvider,cSVReportServiceCreatorProvider));
            // The report presenter combines period, report service, premium service and employer
            // context. It is stored in an untyped field and injected into ReportActivity.
            this.reportPresenterProvider = DoubleCheck.provider(ReportPresenter_Factory.create(periodProvider, reportServiceProvider,premiumServiceProvider, employerContextProvider));
            this.salaryDetailPresenterProvider = DoubleCheck.provider(SalaryDetailPresenter_Factory.create(salaryCounterProvider, periodProvider,formatterProvider,timeCounterProvider, logServiceProvider,configRepositoryProvider, adServiceProvider,leaveServiceProvider,employerContextProvider,subjectProvider));
            // The time details service is cached and is consumed only by the time detail presenter
            // on the next line.
            this.timeDetailsServiceProvider = DoubleCheck.provider(TimeDetailsService_Factory.create(timeCounterProvider,employersRepositoryProvider,logServiceProvider,leaveServiceProvider));
            this.timeDetailPresenterProvider = DoubleCheck.provider(TimeDetailPresenter_Factory.create(timeDetailsServiceProvider,periodProvider,employerContextProvider));
            // The presenter providers themselves, not instances, are passed in for salary and time
            // details. Because both are DoubleCheck-wrapped, whatever the statistics presenter
            // obtains from them is the same component-wide presenter.
            this.statisticsPresenterProvider = DoubleCheck.provider(StatisticsPresenter_Factory.create(infoServiceProvider, periodProvider,logServiceProvider,leaveServiceProvider,salaryDetailPresenterProvider,timeDetailPresenterProvider,employerContextProvider,subjectProvider));
            // The employer list and employer details presenters both use the same cached salary
            // service and the same pass-through employer repository.
            this.employerListPresenterProvider = DoubleCheck.provider(EmployerListPresenter_Factory.create(employersRepositoryProvider,databusProvider,premiumServiceProvider,salaryServiceProvider,employerContextProvider,subjectProvider));
            this.employerDetailsPresenterProvider = DoubleCheck.provider(EmployerDetailsPresenter_Factory.create(databusProvider,employersRepositoryProvider,salaryServiceProvider,subjectProvider));
        }

        /**
         * Not cached here. Each call asks the BaseComponent again, and checkNotNullFromComponent
         * throws a NullPointerException if it returns null.
         */
        @Override
        public DataBaseAdapter dbAdapter() {

            return Preconditions.checkNotNullFromComponent(baseComponent.dataBaseAdapter());
        }

        /**
         * Reads the config repository straight from the parent on each call. It matches the object
         * that configRepositoryProvider yields to factories.
         */
        @Override
        public ConfigRepository configManager() {
            return Preconditions.checkNotNullFromComponent(baseComponent.configRepository());
        }

        /**
         * Returns the display time as the parent supplies it. A null from the parent fails with a
         * NullPointerException rather than being returned.
         */
        @Override
        public DisplayTime displayTime() {
            return Preconditions.checkNotNullFromComponent(baseComponent.displayTime());
        }

        /**
         * Forwards to the parent's log service on each call. This is the same object the many
         * factories receive through logServiceProvider.
         */
        @Override
        public LogService logService() {
            return Preconditions.checkNotNullFromComponent(baseComponent.logService());
        }

        /**
         * Returns the cached notifier. The first call, or the first dependent presenter, triggers
         * its creation, and every later call returns that instance.
         */
        @Override
        public ModelChangedNotifier modelChangedNotifier() {

            return modelChangedNotifierProvider.get();
        }

        /**
         * Returns the cached premium service, shared with every presenter that was given
         * premiumServiceProvider.
         */
        @Override
        public PremiumService premiumService() {

            return premiumServiceProvider.get();
        }

        /**
         * Delegates to injectMainActivity. The activity must call this before using its presenter,
         * preferences or once-runner fields.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Unlike most inject methods, this one gives the fragment a newly built InfoPresenter on
         * every call, via infoPresenter().
         */
        @Override
        public void inject(InfoFragment fragment) {
            injectInfoFragment(fragment);
        }

        /**
         * Sets the cached calendar presenter, the same one mainCalendarPresenter() returns.
         */
        @Override
        public void inject(CalendarFragment fragment) {
            injectCalendarFragment(fragment);
        }

        /**
         * Sets only the subject member. Any InfoPresenter created elsewhere can be completed this
         * way.
         */
        @Override
        public void inject(InfoPresenter presenter) {
            injectInfoPresenter(presenter);
        }

        /**
         * Returns the cached calendar presenter. Its first use builds the calendar service and the
         * day-details service behind it.
         */
        @Override
        public CalendarPresenter mainCalendarPresenter() {
            return calendarPresenterProvider.get();
        }

        /**
         * Exposes the cached calendar service that the calendar and multi-adding presenters also
         * use.
         */
        @Override
        public CalendarService calendarService() {
            return calendarServiceProvider.get();
        }

        /**
         * Gives the dialog the shared edit-time presenter and the parent's ad service.
         */
        @Override
        public void inject(EditTimeDialog dialog) {
            injectEditTimeDialog(dialog);
        }

        /**
         * Reads the subject from the parent each time, with the usual non-null check.
         */
        @Override
        public Subject subject() {
            return Preconditions.checkNotNullFromComponent(baseComponent.subject());
        }

        /**
         * Lets presenters that were constructed outside this component receive the shared subject
         * after construction.
         */
        @Override
        public void inject(BasePresenter presenter) {
            injectBasePresenter(presenter);
        }

        /**
         * Returns the cached subscription service, the same instance the main screen presenter
         * holds.
         */
        @Override
        public SubscriptionService subscriptionService() {

            return subscriptionServiceProvider.get();
        }

        /**
         * Sets the cached graph presenter on the fragment.
         */
        @Override
        public void inject(GraphFragment fragment) {
            injectGraphFragment(fragment);
        }

        /**
         * Sets the cached leave editing presenter on the dialog.
         */
        @Override
        public void inject(LeaveAddingEditingDialog dialog) {
            injectLeaveAddingEditingDialog(dialog);
        }

        /**
         * Sets the cached time settings presenter, which is built only from employers and the data
         * bus.
         */
        @Override
        public void inject(TimeSettingsActivity activity) {
            injectTimeSettingsActivity(activity);
        }

        /**
         * Sets the cached salary stage presenter taken from its untyped provider field.
         */
        @Override
        public void inject(SalaryStageActivity activity) {
            injectSalaryStageActivity(activity);
        }

        /**
         * Delegates to injectDayDetailsActivity, which fills four members of the activity.
         */
        @Override
        public void inject(DayDetailsActivity activity) {
            injectDayDetailsActivity(activity);
        }

        /**
         * Delegates to injectLeaveActivity, which sets the presenter, subject and formatter.
         */
        @Override
        public void inject(LeaveActivity activity) {
            injectLeaveActivity(activity);
        }

        /**
         * Sets the cached multi-adding presenter on the activity.
         */
        @Override
        public void inject(MultiAddingActivity activity) {
            injectMultiAddingActivity(activity);
        }

        /**
         * Gives the dialog its cached presenter and the parent's ad service.
         */
        @Override
        public void inject(AdditionalSalaryDialog dialog) {
            injectAdditionalSalaryDialog(dialog);
        }

        /**
         * Delegates to injectLogListActivity, which sets the presenter, formatter and label
         * provider.
         */
        @Override
        public void inject(LogListActivity activity) {
            injectLogListActivity(activity);
        }

        /**
         * Sets the cached salary additional presenter on the activity.
         */
        @Override
        public void inject(SalaryAdditionalActivity activity) {
            injectSalaryAdditionalActivity(activity);
        }

        /**
         * Returns the single cached Formatter, built from the employer context on its first use.
         */
        @Override
        public Formatter formatter() {
            return formatterProvider.get();
        }

        /**
         * Sets the cached report presenter. Its first get() builds the whole PDF and CSV chain.
         */
        @Override
        public void inject(ReportActivity activity) {
            injectReportActivity(activity);
        }

        /**
         * Sets the cached statistics presenter. Its first get() builds the info service, the
         * detail presenters and the services behind them.
         */
        @Override
        public void inject(StatisticsActivity activity) {
            injectStatisticsActivity(activity);
        }

        /**
         * Sets the cached employer list presenter.
         */
        @Override
        public void inject(EmployersListActivity activity) {
            injectEmployersListActivity(activity);
        }

        /**
         * Sets the cached employer details presenter together with the shared formatter.
         */
        @Override
        public void inject(EmployerDetailsActivity activity) {
            injectEmployerDetailsActivity(activity);
        }

        /**
         * Calling get() on the presenter provider may construct the main screen presenter and its
         * cached dependencies on first use. The preferences are read from the parent directly,
         * which yields the same object preferencesProvider would.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectPresenter(instance, mainScreenPresenterProvider.get());
            MainActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(baseComponent.preferences()));
            MainActivity_MembersInjector.injectOnceRunner(instance, onceRunnerProvider.get());
            return instance;
        }

        /**
         * Identical in effect to injectBasePresenter. It is kept separate because InfoPresenter is
         * injected through its own entry point and through infoPresenter().
         */
        private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
            BasePresenter_MembersInjector.injectSubject(instance, Preconditions.checkNotNullFromComponent(baseComponent.subject()));
            return instance;
        }

        /**
         * Each call supplies a new InfoPresenter, so two fragments, or one fragment injected
         * twice, hold different presenter instances.
         */
        private InfoFragment injectInfoFragment(InfoFragment instance) {
            InfoFragment_MembersInjector.injectInfoPresenter(instance, infoPresenter());
            return instance;
        }

        /**
         * Builds an unscoped presenter from the cached info service plus five bindings read
         * directly from the parent, then sets its subject. Only the info service is shared between
         * the presenters created here; everything else is whatever the parent returns at that
         * moment.
         */
        InfoPresenter infoPresenter() {
            return injectInfoPresenter(InfoPresenter_Factory.newInstance(infoServiceProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.periodProvider()), Preconditions.checkNotNullFromComponent(baseComponent.logService()), Preconditions.checkNotNullFromComponent(baseComponent.leaveService()), Preconditions.checkNotNullFromComponent(baseComponent.employerContext()), Preconditions.checkNotNullFromComponent(baseComponent.displayTime())));
        }

        /**
         * Sets the cached calendar presenter on the fragment.
         */
        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
            CalendarFragment_MembersInjector.injectCalendarPresenter(instance, calendarPresenterProvider.get());
            return instance;
        }

        /**
         * The presenter is the cached instance that DayDetailsActivity also receives. The ad
         * service is read from the parent.
         */
        private EditTimeDialog injectEditTimeDialog(EditTimeDialog instance) {
            EditTimeDialog_MembersInjector.injectPresenter(instance, editTimePresenterProvider.get());
            EditTimeDialog_MembersInjector.injectAdService(instance, Preconditions.checkNotNullFromComponent(baseComponent.adService()));
            return instance;
        }

        /**
         * Sets only the subject, reading it from the parent with a null check.
         */
        private BasePresenter injectBasePresenter(BasePresenter instance) {
            BasePresenter_MembersInjector.injectSubject(instance, Preconditions.checkNotNullFromComponent(baseComponent.subject()));
            return instance;
        }

        /**
         * Sets the cached graph presenter on the fragment.
         */
        private GraphFragment injectGraphFragment(GraphFragment instance) {
            GraphFragment_MembersInjector.injectPresenter(instance, graphPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached leave editing presenter on the dialog.
         */
        private LeaveAddingEditingDialog injectLeaveAddingEditingDialog(LeaveAddingEditingDialog instance) {
            LeaveAddingEditingDialog_MembersInjector.injectPresenter(instance, leaveAddingEditingPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached time settings presenter on the activity.
         */
        private TimeSettingsActivity injectTimeSettingsActivity(TimeSettingsActivity instance) {
            TimeSettingsActivity_MembersInjector.injectPresenter(instance, timeSettingsPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached salary stage presenter on the activity.
         */
        private SalaryStageActivity injectSalaryStageActivity(SalaryStageActivity instance) {
            SalaryStageActivity_MembersInjector.injectPresenter(instance, salaryStagePresenterProvider.get());
            return instance;
        }

        /**
         * Fills four members in order: the day-details presenter holder, the shared edit-time
         * presenter, the parent's data bus and the cached formatter. None of them depends on
         * another being set first.
         */
        private DayDetailsActivity injectDayDetailsActivity(DayDetailsActivity instance) {
            DayDetailsActivity_MembersInjector.injectPresenterProvider(instance, dayDetailsPresenterProvider.get());
            DayDetailsActivity_MembersInjector.injectEditTimePresenter(instance, editTimePresenterProvider.get());
            DayDetailsActivity_MembersInjector.injectDataBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.databus()));
            DayDetailsActivity_MembersInjector.injectFormatter(instance, formatterProvider.get());
            return instance;
        }

        /**
         * The subject is taken directly from the parent, although the leave presenter was also
         * built with the subject provider, so both refer to the parent's object.
         */
        private LeaveActivity injectLeaveActivity(LeaveActivity instance) {
            LeaveActivity_MembersInjector.injectLeavePresenter(instance, leavePresenterProvider.get());
            LeaveActivity_MembersInjector.injectSubject(instance, Preconditions.checkNotNullFromComponent(baseComponent.subject()));
            LeaveActivity_MembersInjector.injectFormatter(instance, formatterProvider.get());
            return instance;
        }

        /**
         * Sets the cached multi-adding presenter on the activity.
         */
        private MultiAddingActivity injectMultiAddingActivity(MultiAddingActivity instance) {
            MultiAddingActivity_MembersInjector.injectMultiAddingPresenter(instance, multiAddingPresenterProvider.get());
            return instance;
        }

        /**
         * Pairs the cached additional-salary dialog presenter with the parent's ad service.
         */
        private AdditionalSalaryDialog injectAdditionalSalaryDialog(AdditionalSalaryDialog instance) {
            AdditionalSalaryDialog_MembersInjector.injectPresenter(instance, additionalSalaryDialogPresenterProvider.get());
            AdditionalSalaryDialog_MembersInjector.injectAdService(instance, Preconditions.checkNotNullFromComponent(baseComponent.adService()));
            return instance;
        }

        /**
         * The label provider comes straight from the parent, while the presenter and formatter are
         * the cached instances.
         */
        private LogListActivity injectLogListActivity(LogListActivity instance) {
            LogListActivity_MembersInjector.injectPresenter(instance, logListPresenterProvider.get());
            LogListActivity_MembersInjector.injectFormatter(instance, formatterProvider.get());
            LogListActivity_MembersInjector.injectLabelProvider(instance, Preconditions.checkNotNullFromComponent(baseComponent.labelProvider()));
            return instance;
        }

        /**
         * Sets the cached salary additional presenter on the activity.
         */
        private SalaryAdditionalActivity injectSalaryAdditionalActivity(SalaryAdditionalActivity instance) {
            SalaryAdditionalActivity_MembersInjector.injectPresenter(instance, salaryAdditionalPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached report presenter taken from its untyped provider field.
         */
        private ReportActivity injectReportActivity(ReportActivity instance) {
            ReportActivity_MembersInjector.injectPresenter(instance, reportPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached statistics presenter on the activity.
         */
        private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
            StatisticsActivity_MembersInjector.injectStatisticsPresenter(instance, statisticsPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the cached employer list presenter on the activity.
         */
        private EmployersListActivity injectEmployersListActivity(EmployersListActivity instance) {
            EmployersListActivity_MembersInjector.injectPresenter(instance, employerListPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the shared employer details presenter and the shared formatter on the activity.
         */
        private EmployerDetailsActivity injectEmployerDetailsActivity(EmployerDetailsActivity instance) {
            EmployerDetailsActivity_MembersInjector.injectPresenter(instance, employerDetailsPresenterProvider.get());
            EmployerDetailsActivity_MembersInjector.injectFormatter(instance, formatterProvider.get());
            return instance;
        }

        /**
         * Adapts the parent's database adapter to a Provider for the NoteDb and CashDb factories.
         * It caches nothing, so a null from the parent surfaces only when get() is called, not
         * when the component is built.
         */
        private static final class DataBaseAdapterProvider implements Provider<DataBaseAdapter> {
            private final BaseComponent baseComponent;

            DataBaseAdapterProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public DataBaseAdapter get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.dataBaseAdapter());
            }
        }

        /**
         * Wraps the parent's preferences for factories that take a Provider. Each get() reads the
         * parent again.
         */
        private static final class PreferencesProvider implements Provider<Preferences> {
            private final BaseComponent baseComponent;

            PreferencesProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Preferences get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.preferences());
            }
        }

        /**
         * Pass-through used by the notifier, the main screen presenter and the log list presenter
         * factories.
         */
        private static final class DisplayTimeProvider implements Provider<DisplayTime> {
            private final BaseComponent baseComponent;

            DisplayTimeProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public DisplayTime get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.displayTime());
            }
        }

        /**
         * Pass-through for the subject. It is the most widely used wrapper among the presenter
         * factories.
         */
        private static final class SubjectProvider implements Provider<Subject> {
            private final BaseComponent baseComponent;

            SubjectProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Subject get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.subject());
            }
        }

        /**
         * Pass-through for the log service. It feeds day details, graphs, reports, time details
         * and most of the editing presenters.
         */
        private static final class LogServiceProvider implements Provider<LogService> {
            private final BaseComponent baseComponent;

            LogServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public LogService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.logService());
            }
        }

        /**
         * Wraps the parent's period provider. The doubled name comes from appending Provider to a
         * type already named PeriodProvider.
         */
        private static final class PeriodProviderProvider implements Provider<PeriodProvider> {
            private final BaseComponent baseComponent;

            PeriodProviderProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public PeriodProvider get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.periodProvider());
            }
        }

        /**
         * Pass-through for the leave service. It feeds day details, the leave presenters, logs,
         * statistics and reports.
         */
        private static final class LeaveServiceProvider implements Provider<LeaveService> {
            private final BaseComponent baseComponent;

            LeaveServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public LeaveService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.leaveService());
            }
        }

        /**
         * Pass-through for the employers repository. Each get() asks the parent again, so
         * consumers see whatever repository the parent currently returns.
         */
        private static final class EmployersRepositoryProvider implements Provider<EmployersRepository> {
            private final BaseComponent baseComponent;

            EmployersRepositoryProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public EmployersRepository get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.employersRepository());
            }
        }

        /**
         * Pass-through for the employer context consumed by the Formatter and almost every
         * presenter factory.
         */
        private static final class EmployerContextProvider implements Provider<EmployerContext> {
            private final BaseComponent baseComponent;

            EmployerContextProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public EmployerContext get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.employerContext());
            }
        }

        /**
         * Pass-through for the data bus that connects the editing presenters with the screens.
         */
        private static final class DatabusProvider implements Provider<DataBus> {
            private final BaseComponent baseComponent;

            DatabusProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public DataBus get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.databus());
            }
        }

        /**
         * Pass-through for the Android Context. OnceRunner and the asset-manager module method
         * build on it.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final BaseComponent baseComponent;

            ContextProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.context());
            }
        }

        /**
         * Pass-through for the leave salary service used by the salary counter, leave editing and
         * day-details wiring.
         */
        private static final class LeaveSalaryServiceProvider implements Provider<LeaveSalaryService> {
            private final BaseComponent baseComponent;

            LeaveSalaryServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public LeaveSalaryService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.leaveSalaryService());
            }
        }

        /**
         * Pass-through for the remote config behind the premium service, the subscription service
         * and the main screen presenter.
         */
        private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
            private final BaseComponent baseComponent;

            RemoteConfigProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public RemoteConfig get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.remoteConfig());
            }
        }

        /**
         * Pass-through for the actual context, used by the premium service and the main screen
         * presenter.
         */
        private static final class ActualContextProvider implements Provider<ActualContext> {
            private final BaseComponent baseComponent;

            ActualContextProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public ActualContext get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.actualContext());
            }
        }

        /**
         * Pass-through for the config repository. configManager() reads the same parent method
         * directly.
         */
        private static final class ConfigRepositoryProvider implements Provider<ConfigRepository> {
            private final BaseComponent baseComponent;

            ConfigRepositoryProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public ConfigRepository get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.configRepository());
            }
        }

        /**
         * Pass-through for the salary service. Both counters and several presenters depend on it.
         */
        private static final class SalaryServiceProvider implements Provider<SalaryService> {
            private final BaseComponent baseComponent;

            SalaryServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public SalaryService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.salaryService());
            }
        }

        /**
         * Pass-through for the label provider. Its only factory consumer is the edit-time
         * presenter.
         */
        private static final class LabelProviderProvider implements Provider<LabelProvider> {
            private final BaseComponent baseComponent;

            LabelProviderProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public LabelProvider get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.labelProvider());
            }
        }

        /**
         * Pass-through for the log repository, which only the main screen presenter factory
         * receives.
         */
        private static final class LogRepositoryProvider implements Provider<LogRepository> {
            private final BaseComponent baseComponent;

            LogRepositoryProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public LogRepository get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.logRepository());
            }
        }

        /**
         * Pass-through for the ad service given to many presenter factories. The dialogs also get
         * it directly from the parent.
         */
        private static final class AdServiceProvider implements Provider<AdService> {
            private final BaseComponent baseComponent;

            AdServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public AdService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.adService());
            }
        }

        /**
         * Pass-through for the backup service, whose sole consumer here is the main screen
         * presenter.
         */
        private static final class BackupServiceProvider implements Provider<BackupService> {
            private final BaseComponent baseComponent;

            BackupServiceProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public BackupService get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.backupService());
            }
        }
    }
}
