/*
 * Declares the root Dagger graph holding the app's context, databases, repositories, services and
 * config. It has no parent, so BaseModule and @Inject constructors supply every binding. Its
 * accessor list is the contract that dependent components such as ApplicationComponent read from.
 * Its inject methods serve the startup and setup-wizard screens.
 */
package com.selmebex.workhours.DI.components;

import android.content.Context;

import com.selmebex.workhours.DI.modules.BaseModule;
import com.selmebex.workhours.android.InitActivity;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.android.backup.BackupService;
import com.selmebex.workhours.android.common.ActualContext;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.ConfigDb;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.android.db.LeaveSalaryDb;
import com.selmebex.workhours.android.db.LogDb;
import com.selmebex.workhours.android.db.LogSalaryDb;
import com.selmebex.workhours.android.wizard.FinishFragment;
import com.selmebex.workhours.android.wizard.WelcomeFragment;
import com.selmebex.workhours.android.wizard.WizardActivity;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.config.ConfigRepository;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.leave.LeaveService;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryRepository;
import com.selmebex.workhours.core.leave.salary.LeaveSalaryService;
import com.selmebex.workhours.core.log.LogRepository;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.log.salary.LogSalaryRepository;
import com.selmebex.workhours.core.log.salary.LogSalaryService;
import com.selmebex.workhours.core.salary.SalaryService;
import com.selmebex.workhours.core.update.Subject;

import dagger.Component;

@Component(
        modules = {BaseModule.class})
public interface BaseComponent {

  // Removing an accessor from this list hides that type from dependent components. Any of them
  // that inject or expose the type would then fail to compile.
  Context context();
  DataBaseAdapter dataBaseAdapter();
  DisplayTime displayTime();
  AdService adService();
  LabelProvider labelProvider();
  BackupService backupService();
  Subject subject();
  PeriodProvider periodProvider();
  ConfigRepository configRepository();
  RemoteConfig remoteConfig();
  EmployerContext employerContext();
  DataBus databus();
  Preferences preferences();
  ActualContext actualContext();
  LogSalaryService logSalaryService();
  SalaryService salaryService();
  LeaveSalaryService leaveSalaryService();
  LeaveService leaveService();
  LogService logService();
  // Each database class and each repository is a separate binding key, so both appear when
  // dependent graphs need them.
  ConfigDb configDb();
  LeaveSalaryDb leaveSalaryDb();
  LogSalaryRepository logSalaryRepository();
  LogSalaryDb logSalaryDb();
  LogRepository logRepository();
  LogDb logDb();
  LeaveSalaryRepository leaveSalaryRepository();
  EmployersRepository employersRepository();
  // These four classes are absent from ApplicationComponent's inject list. They must be injected
  // through this base component.
  void inject(InitActivity initActivity);
  void inject(WizardActivity wizardActivity);
  void inject(WelcomeFragment welcomeFragment);
  void inject(FinishFragment finishFragment);
}
