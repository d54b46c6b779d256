/*
 * Sums the amounts of its Cash list. A null list gives 0.0, and a null amount would throw when it
 * is unboxed.
 */
package com.selmebex.workhours.core.additional_money;

import java.util.List;

import lombok.Builder;

@Builder
public class CashAmount {
    private List<Cash> cashs;

    public double getCash() {
        double amount = 0.00;
        if (cashs != null) {
            for (Cash cash : cashs) {
                amount += cash.getAmount();
            }
        }
        return amount;
    }
}
