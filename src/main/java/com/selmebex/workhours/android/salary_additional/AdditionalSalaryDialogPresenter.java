/*
 * Decides whether the dialog adds a new cash entry or edits one, based on whether the shared
 * DataBus holds a Cash when onCreate runs. onCreate must come first: it stores the view, picks the
 * ActionType, pre-fills the view when editing and fetches the ad displayer that onCommit needs.
 * onCommit then shows an ad, and only its callback saves through CashService, announces the change
 * and hides the dialog.
 */
package com.selmebex.workhours.android.salary_additional;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.ad.AdDisplayer;
import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.additional_money.Cash;
import com.selmebex.workhours.core.additional_money.CashService;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * Presenter for {@link AdditionalSalaryDialog}.
 */
public class AdditionalSalaryDialogPresenter {

    private final PeriodProvider periodProvider;
    private final CashService cashService;
    private final DataBus dataBus;
    private final AdService adService;
    private final EmployerContext employerContext;

    /**
     * Fixed in onCreate and read in the commit callback; the editing branch still reads the Cash
     * from the DataBus again at commit time.
     */
    private ActionType actionType;
    private AdditionalSalaryDialog view;
    private AdDisplayer adDisplayer;

    @Inject
    public AdditionalSalaryDialogPresenter(PeriodProvider periodProvider,
                                           CashService cashService,
                                           DataBus dataBus,
                                           AdService adService,
                                           EmployerContext employerContext) {
        this.periodProvider = periodProvider;
        this.cashService = cashService;
        this.dataBus = dataBus;
        this.adService = adService;
        this.employerContext = employerContext;
    }


    public void onCreate(AdditionalSalaryDialog additionalSalaryDialog) {
        view = additionalSalaryDialog;
        Cash cash = dataBus.getCash();
        actionType = resolveAction(cash);


        if (actionType == ActionType.EDITING) {
            setupView(additionalSalaryDialog, cash);
        }

        adDisplayer = adService.adDisplayer();
    }

    private void setupView(AdditionalSalaryDialog additionalSalaryDialog, Cash cash) {
        additionalSalaryDialog.setAmount(cash.getAmount().toString());
        additionalSalaryDialog.setTypeChecked(
                resolveIdByType(cash.getType()));
    }

    /**
     * This is the inverse of resolveCashTypeById for the two types the dialog offers. Any other
     * type maps to -1, which leaves no radio button checked.
     */
    private int resolveIdByType(Cash.CashType type) {
        switch (type) {
            case ADDITIONAL:
                return R.id.rbAdditional;
            case ADVANCED:
                return R.id.rbAdvanced;
            default:
                return -1;
        }
    }

    /**
     * The amount is parsed, and rejected if it is not a number, before the ad. The type lookup runs inside the
     * callback given to the ad displayer.
     */
    public void onCommit(@NonNull final String amount, final @IdRes int resId) throws CashTypeNotChosen, BadFormatException {
        final double amnt = parseAmount(amount);

        // The owner activity set in the dialog's constructor hosts the ad, and nothing is saved
        // until the displayer runs this callback.
        adDisplayer.show(view.getOwnerActivity(), new Runnable() {
            @Override
            public void run() {
                if(actionType == ActionType.ADDING) {
                    // New entries are dated at the start of the current period, converted with
                    // LocalDate.fromDateFields, and tied to the current employer.
                    cashService.create(resolveCashTypeById(resId), amnt,
                            LocalDate.fromDateFields(periodProvider.provide().getFrom()), employerContext.getEmployerId());
                } else {
                    // Only amount and type are replaced; toBuilder carries over every other field
                    // of the edited Cash.
                    Cash cash = dataBus.getCash().toBuilder()
                            .amount(amnt)
                            .type(resolveCashTypeById(resId))
                            .build();
                    cashService.update(cash);
                    // Clearing the DataBus makes the next dialog start in adding mode.
                    dataBus.setCash(null);
                }

                // Inside the anonymous class, this is the Runnable rather than the presenter, so
                // the Runnable is the source passed with the change notice.
                Pracomierz.modelChangedNotifier().onDataChanged(this);
                view.hide();
            }
        });

    }

    /**
     * Null, empty and unparsable text all give the same error. Double.parseDouble expects a dot as
     * separator: "12.5" gives 12.5, while "12,5" is rejected.
     */
    private double parseAmount(String amount) throws BadFormatException {
        if (amount != null) {
            try {
                return Double.parseDouble(amount);
            } catch (NumberFormatException ignored) {
                // falls through to the error below
            }
        }
        throw new BadFormatException("Puste pole lub zły format!");
    }

    /**
     * Example: the id of rbAdvanced gives ADVANCED, while -1 from a group with nothing checked
     * throws CashTypeNotChosen.
     */
    private Cash.CashType resolveCashTypeById(int id) throws CashTypeNotChosen {
        if (id == R.id.rbAdditional) {
            return Cash.CashType.ADDITIONAL;
        } else if (id == R.id.rbAdvanced) {
            return Cash.CashType.ADVANCED;
        } else {
            throw new CashTypeNotChosen("Wybierz typ!");
        }
    }

    private ActionType resolveAction(Cash cash) {
        if (cash == null) {
            return ActionType.ADDING;
        } else {
            return ActionType.EDITING;
        }
    }


    enum ActionType {
        ADDING, EDITING
    }
}
