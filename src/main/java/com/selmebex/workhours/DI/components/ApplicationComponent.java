/*
 * Declares the Dagger graph for the app's screens, dialogs and presenters. It builds on a base
 * graph that must be supplied to the generated component before it is built. Each inject method
 * fills the @Inject members of one class. The accessor methods let code that holds the component
 * pull shared objects, such as services, repositories and the calendar presenter, straight out of
 * the graph.
 */
package com.selmebex.workhours.DI.components;

import com.selmebex.workhours.DI.modules.AppModule;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog;
import com.selmebex.workhours.android.calendar.CalendarFragment;
import com.selmebex.workhours.android.calendar.CalendarPresenter;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.android.employers.EmployerDetailsActivity;
import com.selmebex.workhours.android.employers.EmployersListActivity;
import com.selmebex.workhours.android.graph.GraphFragment;
import com.selmebex.workhours.android.info.InfoFragment;
import com.selmebex.workhours.android.info.InfoPresenter;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog;
import com.selmebex.workhours.android.log_list.LogListActivity;
import com.selmebex.workhours.android.main.MainActivity;
import com.selmebex.workhours.android.multi_adding.MultiAddingActivity;
import com.selmebex.workhours.android.premium.subscription.SubscriptionService;
import com.selmebex.workhours.android.report.ReportActivity;
import com.selmebex.workhours.android.salary_additional.AdditionalSalaryDialog;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalActivity;
import com.selmebex.workhours.android.salary_settings.SalaryStageActivity;
import com.selmebex.workhours.android.statistics.StatisticsActivity;
import com.selmebex.workhours.android.time_settings.TimeSettingsActivity;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.calendar.CalendarService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.update.ModelChangedNotifier;
import com.selmebex.workhours.core.update.Subject;

import dagger.Component;

@Component(
		dependencies = {BaseComponent.class},
		modules = {AppModule.class})
public interface ApplicationComponent {
	// Dagger matches each inject method on the exact declared parameter type. A class missing from
	// this list cannot be injected through this component, and a subclass passed in only gets the
	// members its declared supertype has.
	void inject(StatisticsActivity activity);
	void inject(SalaryStageActivity activity);
	void inject(AdditionalSalaryDialog dialog);
	void inject(MainActivity activity);
	void inject(InfoFragment infoFragment);
	void inject(InfoPresenter presenter);
	void inject(EmployersListActivity employersListActivity);
	void inject(EmployerDetailsActivity employerDetailsActivity);
	void inject(TimeSettingsActivity timeSettingsActivity);
	void inject(LeaveActivity leaveActivity);
	void inject(CalendarFragment calendarFragment);
	void inject(SalaryAdditionalActivity salaryAdditionalActivity);
	void inject(GraphFragment graph);
	void inject(EditTimeDialog editTimeDialog);
	// Taking BasePresenter means any presenter subclass passed here gets only the @Inject members
	// declared on BasePresenter. Members declared on the subclass itself stay null.
	void inject(BasePresenter basePresenter);
	void inject(DayDetailsActivity dayDetailsActivity);
	void inject(LeaveAddingEditingDialog leaveAddingEditingDialog);
	void inject(ReportActivity reportActivity);
	void inject(MultiAddingActivity multiAddingActivity);
	void inject(LogListActivity activity);

	// Dagger resolves these accessors by return type, not by method name. So dbAdapter and
	// configManager return the same bindings that BaseComponent exposes under other names, passed
	// through to callers of this component.
	DisplayTime displayTime();
	Formatter formatter();
	DataBaseAdapter dbAdapter();
	Subject subject();
	ModelChangedNotifier modelChangedNotifier();
	ConfigRepository configManager();
	// PremiumService, SubscriptionService, CalendarService, Formatter, ModelChangedNotifier and
	// CalendarPresenter are not exposed by BaseComponent. They must therefore be resolvable from
	// AppModule or @Inject constructors.
	PremiumService premiumService();
	SubscriptionService subscriptionService();
	CalendarService calendarService();
	LogService logService();
	CalendarPresenter mainCalendarPresenter();
}
