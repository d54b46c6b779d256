/*
 * Dagger factory for LeaveDb. get() fetches a DataBaseAdapter from the provider on each call and
 * returns a new LeaveDb each time; newInstance builds one straight from an adapter already in
 * hand.
 */
package com.selmebex.workhours.android.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveDb_Factory implements Factory<LeaveDb> {

    private final Provider<DataBaseAdapter> dataBaseAdapterProvider;

    private LeaveDb_Factory(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        this.dataBaseAdapterProvider = dataBaseAdapterProvider;
    }

    @Override
    public LeaveDb get() {
        return newInstance(dataBaseAdapterProvider.get());
    }

    public static LeaveDb_Factory create(Provider<DataBaseAdapter> dataBaseAdapterProvider) {
        return new LeaveDb_Factory(dataBaseAdapterProvider);
    }

    public static LeaveDb newInstance(DataBaseAdapter dataBaseAdapter) {
        return new LeaveDb(dataBaseAdapter);
    }
}
