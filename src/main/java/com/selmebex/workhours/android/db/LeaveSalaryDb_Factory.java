/*
 * Dagger factory for LeaveSalaryDb. get() asks the provider for a DataBaseAdapter on every call
 * and wraps it in a new LeaveSalaryDb, while newInstance builds one from an adapter the caller
 * already has.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveSalaryDb_Factory implements Factory<LeaveSalaryDb> {

    private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

    private LeaveSalaryDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        this.dataBaseAdapterProvider = dataBaseAdapterProvider;
    }

    @Override
    public LeaveSalaryDb get() {
        return newInstance(dataBaseAdapterProvider.get());
    }

    public static LeaveSalaryDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        return new LeaveSalaryDb_Factory(dataBaseAdapterProvider);
    }

    public static LeaveSalaryDb newInstance(DataBaseAdapter dataBaseAdapter) {
        return new LeaveSalaryDb(dataBaseAdapter);
    }
}
