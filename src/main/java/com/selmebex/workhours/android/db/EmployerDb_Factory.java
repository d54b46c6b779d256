/*
 * Dagger factory that builds EmployerDb from a DataBaseAdapter provider. get() asks the provider
 * for an adapter on each call and returns a new EmployerDb every time, while newInstance builds
 * one directly from an adapter already at hand.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployerDb_Factory implements Factory<EmployerDb> {

    private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

    private EmployerDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        this.dataBaseAdapterProvider = dataBaseAdapterProvider;
    }

    @Override
    public EmployerDb get() {
        return newInstance(dataBaseAdapterProvider.get());
    }

    public static EmployerDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        return new EmployerDb_Factory(dataBaseAdapterProvider);
    }

    public static EmployerDb newInstance(DataBaseAdapter dataBaseAdapter) {
        return new EmployerDb(dataBaseAdapter);
    }
}
