/*
 * Translates between Cash values and CashDb. Reads run a CashDb query, map every cursor row to a
 * Cash and close the cursor. Writes pass ids, type codes, amounts and epoch-millisecond dates to
 * CashDb. Queries are filtered by employer id, and create stores that id.
 */
package com.selmebex.workhours.core.additional_money;

import android.database.Cursor;

import com.selmebex.workhours.android.db.CashDb;
import com.selmebex.workhours.core.time.model.Period;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class CashRepository {
    private final CashDb cashDb;

    @Inject public CashRepository(CashDb cashDb) {
        this.cashDb = cashDb;
    }

    public List<Cash> getCashs(Period period, Cash.CashType type, long employerID) {
        Cursor cursor = cashDb.findCash(period.from(), period.to(), type.getCode(), employerID);
        List<Cash> cashs = new ArrayList<>();
        // moveToFirst is false for an empty result, which yields an empty list. Otherwise the
        // do-while visits every row, including the first.
        if (cursor.moveToFirst()) {
            do {
                cashs.add(map(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return cashs;
    }

    public List<Cash> getAllCashs(Period period, long employerID){
        Cursor cursor = cashDb.findAll(period,employerID);
        List<Cash> cashs = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                cashs.add(map(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return cashs;
    }

    /**
     * Only the id, amount and type code are passed, so the date can't change through this method.
     */
    public void update(Cash cash) {
        cashDb.update (cash.getId(), cash.getAmount(), cash.getType().getCode());
    }

    public void create(Cash.CashType type, double amount, LocalDate date, long employerID) {
        cashDb.save(type.getCode(), amount, date.toDate().getTime(), employerID);
    }

    public void delete(long id) {
        cashDb.delete(id);
    }

    /**
     * Columns are read by CashDb's fixed indexes. The stored milliseconds become a LocalDate in
     * the default zone, and an unknown type code leaves the type null.
     */
    private Cash map(Cursor cursor) {
        long id = cursor.getLong(CashDb.CASH_ID_COLUMN);
        long date = cursor.getLong(CashDb.CASH_DATE_COLUMN);
        double amount = cursor.getDouble(CashDb.CASH_AMOUNT_COLUMN);
        Cash.CashType type = Cash.CashType.byCode(cursor.getInt(CashDb.CASH_TYPE_COLUMN));
        return Cash.builder().id(id).type(type).date(LocalDate.fromDateFields(new Date(date))).amount(amount).build();
    }


}
