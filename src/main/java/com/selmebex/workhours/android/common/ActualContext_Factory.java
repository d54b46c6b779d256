/*
 * Factory that makes a new ActualContext on each get; create returns one shared factory kept in a
 * nested holder class, so it is built lazily on first use.
 */
package com.selmebex.workhours.android.common;

import dagger.internal.Factory;

public final class ActualContext_Factory implements Factory<ActualContext> {
  @Override
  public ActualContext get() {
    return newInstance();
  }

  public static ActualContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActualContext newInstance() {
    return new ActualContext();
  }

  private static final class InstanceHolder {
    static final ActualContext_Factory INSTANCE = new ActualContext_Factory();
  }
}
