/*
 * Lists the currencies, each with a three-letter code, a display symbol and a Polish description,
 * and maps a numeric position back to a constant.
 */
package com.selmebex.workhours.core.app;

public enum Currency {
    PLN("PLN", "zł", "Polski Złoty"),
    UK("GBP", "£", "Funt Szterling"),
    EUR("EUR", "€", "Euro"),
    USD("USD", "$", "Dolar"),
    NOK("NOK", "kr", "Korona norweska"),
    SEK("SEK", "kr", "Korona szwedzka"),
    DKK("DKK", "kr", "Korona duńska"),
    UAH("UAH", "hr", "Hrywna ukraińska");

    private final String shortName;
    private final String symbol;
    private final String description;

    Currency(String shortName, String symbol, String description) {
        this.shortName = shortName;
        this.symbol = symbol;
        this.description = description;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Indexes values() by declaration order, so 0 gives PLN and 7 gives UAH. Reordering the
     * constants changes this mapping, and a value outside 0..7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Currency getByInRow(int inRow) {
        return Currency.values()[inRow];
    }
}
