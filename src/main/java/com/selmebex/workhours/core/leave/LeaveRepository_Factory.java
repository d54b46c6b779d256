/*
 * Dagger factory that builds a LeaveRepository from a Provider of LeaveDb.
 */
package com.selmebex.workhours.core.leave;

import com.selmebex.workhours.android.db.LeaveDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveRepository_Factory implements Factory<LeaveRepository> {
  private final Provider<LeaveDb> leaveDbProvider;

  private LeaveRepository_Factory(Provider<LeaveDb> leaveDbProvider) {
    this.leaveDbProvider = leaveDbProvider;
  }

  /**
   * Reads the provider on every call and wraps the result in a new LeaveRepository each time.
   */
  @Override
  public LeaveRepository get() {
    return newInstance(leaveDbProvider.get());
  }

  public static LeaveRepository_Factory create(Provider<LeaveDb> leaveDbProvider) {
    return new LeaveRepository_Factory(leaveDbProvider);
  }

  /**
   * Builds a repository directly, without going through a provider.
   */
  public static LeaveRepository newInstance(LeaveDb leaveDb) {
    return new LeaveRepository(leaveDb);
  }
}
