/*
 * Factory that makes a new OnceRunner on every get, taking the Context from the supplied provider
 * each time; create builds a new factory on each call.
 */
package com.selmebex.workhours.android.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnceRunner_Factory implements Factory<OnceRunner> {
  private final Provider<Context> contextProvider;

  private OnceRunner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnceRunner get() {
    return newInstance(contextProvider.get());
  }

  public static OnceRunner_Factory create(Provider<Context> contextProvider) {
    return new OnceRunner_Factory(contextProvider);
  }

  public static OnceRunner newInstance(Context context) {
    return new OnceRunner(context);
  }
}
