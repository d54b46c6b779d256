/*
 * Service over CashRepository that takes EmployerId values and passes their raw ids to each
 * repository call. getCashAmount wraps the filtered entries in a CashAmount, so callers can get
 * the total.
 */
package com.selmebex.workhours.core.additional_money;

import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.time.model.Period;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class CashService {
    private final CashRepository cashRepository;

    @Inject
    public CashService(CashRepository cashRepository) {
        this.cashRepository = cashRepository;
    }

    public List<Cash> getAllCash(Period period,EmployerId employerId){
        return cashRepository.getAllCashs(period,employerId.getId());
    }

    public List<Cash> getCash(Period period, Cash.CashType type, EmployerId employerId) {
        return cashRepository.getCashs(period,type,employerId.getId());
    }

    public void create(Cash.CashType type, double amount, LocalDate date, EmployerId employerId) {
        cashRepository.create(type, amount, date, employerId.getId());
    }
/* update */
    public void update(Cash cash, double newValue) {
        // Cash is immutable, so a copy is built with only the amount replaced. The id and type
        // still come from the original entry.
        cashRepository.update(cash.toBuilder().amount(newValue).build());
    }

    public CashAmount getCashAmount(Period period, Cash.CashType type, EmployerId employerId) {
        List<Cash> cash = cashRepository.getCashs(period, type, employerId.getId());
        return CashAmount.builder().cashs(cash).build();
    }

    public void delete(Cash cash) {
        cashRepository.delete(cash.getId());
    }

    /**
     * Writes the entry exactly as given, unlike the two-argument update, which replaces the amount
     * first.
     */
    public void update(Cash cash) {
        cashRepository.update(cash);
    }

}
