/*
 * Shows a themed list dialog with one localized label per Currency constant, in the order of
 * Currency.values(). The tapped row is reported back as a Currency through the listener given at
 * construction. The row index is turned back into a constant with Currency.getByInRow, so that
 * method and the order of values() have to agree.
 */
package com.selmebex.workhours.android.salary_settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.app.Currency;

import lombok.NonNull;

public class CurrencyDialog {

    private final Context context;
    private final OnItemSelectedListener<Currency> onItemSelectedListener;

    public CurrencyDialog(Context context, @NonNull OnItemSelectedListener<Currency> onItemSelectedListener) {
        this.context = context;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertsDialogsTheme);
        builder.setCustomTitle(null);
        // The index i is the row's position in the array built by getAllCurrency. For example,
        // tapping the first row passes 0 to getByInRow, and the listener gets whatever constant
        // that method returns.
        builder.setItems(getAllCurrency(), (DialogInterface di, int i) -> {
            Currency currency = Currency.getByInRow(i);
            onItemSelectedListener.onSelect(currency);
        });
        builder.create().show();
    }

    private String[] getAllCurrency() {
        Currency[] currencys = Currency.values();
        String[] items = new String[currencys.length];
        for (int i = 0; i < currencys.length; i++) {
            // Each label is looked up through the application's label provider at the moment the
            // dialog is shown, so the list follows the current locale.
            items[i] = Pracomierz.labelProvider().getString(resolveCurrencyLabel(currencys[i]));
        }
        return items;
    }

    /**
     * Maps each currency constant to its string resource id; the UK constant uses the currency_gbp
     * label.
     */
    private int resolveCurrencyLabel(Currency currency) {
        switch (currency) {
            case PLN:
                return R.string.currency_pln;
            case EUR:
                return R.string.currency_eur;
            case UK:
                return R.string.currency_gbp;
            case USD:
                return R.string.currency_usd;
            case NOK:
                return R.string.currency_nok;
            case SEK:
                return R.string.currency_sek;
            case DKK:
                return R.string.currency_ddk;
            case UAH:
                return R.string.currency_uah;
        }
        return -1;
    }
}
