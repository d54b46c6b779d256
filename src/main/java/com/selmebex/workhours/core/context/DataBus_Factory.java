/*
 * Dagger factory for DataBus: create() hands out one shared factory, built lazily by the
 * InstanceHolder class, while each get() or newInstance() call builds a fresh DataBus.
 */
package com.selmebex.workhours.core.context;

import dagger.internal.Factory;

public final class DataBus_Factory implements Factory<DataBus> {
  @Override
  public DataBus get() {
    return newInstance();
  }

  public static DataBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataBus newInstance() {
    return new DataBus();
  }

  private static final class InstanceHolder {
    static final DataBus_Factory INSTANCE = new DataBus_Factory();
  }
}
