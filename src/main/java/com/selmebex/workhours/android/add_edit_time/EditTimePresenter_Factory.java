/*
 * Builds EditTimePresenter objects from seven providers, one for each constructor argument. get()
 * fetches one value from each provider per call, in the constructor's order, and passes them to
 * newInstance, which can also be called directly with ready-made dependencies. create is the only
 * way to obtain the factory, since its constructor is private.
 */
package com.selmebex.workhours.android.add_edit_time;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.common.LabelProvider;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.log.LogService;
import com.selmebex.workhours.core.salary.SalaryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTimePresenter_Factory implements Factory<EditTimePresenter> {
  private final Provider<AdService> adServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<DataBus> dataBusProvider;

  private final Provider<SalaryService> salaryServiceProvider;

  private final Provider<Formatter> formatterProvider;

  private final Provider<EmployerContext> employerContextProvider;

  /**
   * Holds the LabelProvider provider, filled from the labelProviderProvider argument.
   */
  private final Provider<LabelProvider> labelProvider;

  private EditTimePresenter_Factory(Provider<AdService> adServiceProvider,
      Provider<LogService> logServiceProvider, Provider<DataBus> dataBusProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<Formatter> formatterProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<LabelProvider> labelProviderProvider) {
    this.adServiceProvider = adServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dataBusProvider = dataBusProvider;
    this.salaryServiceProvider = salaryServiceProvider;
    this.formatterProvider = formatterProvider;
    this.employerContextProvider = employerContextProvider;
    this.labelProvider = labelProviderProvider;
  }

  @Override
  public EditTimePresenter get() {
    // Every call fetches fresh values from the providers and builds a new presenter, so a single
    // instance is shared only if the providers themselves return one.
    return newInstance(adServiceProvider.get(), logServiceProvider.get(), dataBusProvider.get(), salaryServiceProvider.get(), formatterProvider.get(), employerContextProvider.get(), labelProvider.get());
  }

  public static EditTimePresenter_Factory create(Provider<AdService> adServiceProvider,
      Provider<LogService> logServiceProvider, Provider<DataBus> dataBusProvider,
      Provider<SalaryService> salaryServiceProvider, Provider<Formatter> formatterProvider,
      Provider<EmployerContext> employerContextProvider,
      Provider<LabelProvider> labelProviderProvider) {
    return new EditTimePresenter_Factory(adServiceProvider, logServiceProvider, dataBusProvider, salaryServiceProvider, formatterProvider, employerContextProvider, labelProviderProvider);
  }

  /**
   * Passes its arguments straight to the presenter's constructor in the same order.
   */
  public static EditTimePresenter newInstance(AdService adService, LogService logService,
      DataBus dataBus, SalaryService salaryService, Formatter formatter,
      EmployerContext employerContext, LabelProvider labelProvider) {
    return new EditTimePresenter(adService, logService, dataBus, salaryService, formatter, employerContext, labelProvider);
  }
}
