/*
 * Loads the cash entries of the current period and employer, turns them into display rows, pushes
 * them to SalaryAdditionalActivity and handles the row menu. onCreate must run first, because it
 * stores the view that fetching writes to and the ad displayer that deleting uses. Editing is
 * handed to the dialog through the DataBus. Deleting removes the entry, shows an ad and announces
 * the change.
 */
package com.selmebex.workhours.android.salary_additional;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.additional_money.CashValue;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for {@link SalaryAdditionalActivity}.
 */
public class SalaryAdditionalPresenter extends BasePresenter {
    private final Formatter formatter;
    private final CashService cashService;
    private final PeriodProvider periodProvider;
    private final DataBus dataBus;
    private final AdService adService;
    private final EmployerContext employerContext;

    private SalaryAdditionalActivity view;
    private AdDisplayer adDisplayer;

    @Inject
    public SalaryAdditionalPresenter(Formatter formatter,
                                     CashService cashService,
                                     PeriodProvider periodProvider,
                                     DataBus dataBus,
                                     AdService adService,
                                     EmployerContext employerContext
                                     ) {
        this.formatter = formatter;
        this.cashService = cashService;
        this.periodProvider = periodProvider;
        this.dataBus = dataBus;
        this.adService = adService;
        this.employerContext = employerContext;
    }

    @Override
    public void onEvent() {
        // Reloads the whole list rather than patching single rows.
        fetchAndSetupData();
    }

    void onCreate(SalaryAdditionalActivity salaryAdditionalActivity) {
        view = salaryAdditionalActivity;
        fetchAndSetupData();
        adDisplayer = adService.adDisplayer();
    }

    void onDeleteClicked(CashValue cashValue) {
        // Here the entry is deleted before the ad is shown, while the dialog waits for the ad's
        // callback before saving.
        cashService.delete(cashValue.getCash());
        adDisplayer.show(view);
        Pracomierz.modelChangedNotifier().onDataChanged(SalaryAdditionalPresenter.this);
    }

    void onEditClicked(CashValue cashValue) {
        // This must come before showing the dialog, because the dialog's presenter reads the
        // DataBus in onCreate to choose editing over adding.
        dataBus.setCash(cashValue.getCash());
        view.showAddingEditDialog();
    }

    private void fetchAndSetupData() {
        Period period = periodProvider.provide();
        EmployerId employerId = employerContext.getEmployerId();
        // Only ADDITIONAL and ADVANCED are fetched, so RISE entries never appear here. All
        // additional payments come first, then the advances, each in the order CashService returns
        // them.
        List<Cash> additional = cashService.getCash(period, Cash.CashType.ADDITIONAL, employerId);
        List<Cash> advances = cashService.getCash(period, Cash.CashType.ADVANCED, employerId);

        List<Cash> data = new ArrayList<>();
        data.addAll(additional);
        data.addAll(advances);

        List<CashValue> cashValues = mapList(data);
        view.setData4RecyclerView(cashValues);

    }

    private List<CashValue> mapList(List<Cash> cashs) {
        List<CashValue> cashValues = new ArrayList<>();
        for (Cash cash : cashs) {
            cashValues.add(map(cash));
        }

        return cashValues;
    }

    private CashValue map(Cash cash) {
        // Each row keeps its source Cash for delete and edit, next to the type description and the
        // amount text from formatter.formatSalary.
        return CashValue.builder().type(cash.getType().getDescription())
                .amount(formatter.formatSalary(cash.getAmount()))
                .cash(cash).build();
    }
}
