/*
 * Dagger factory that builds a new LeaveSalaryRepository on every get call, pulling the database
 * from its provider at that moment. newInstance constructs one directly from a LeaveSalaryDb.
 */
package com.selmebex.workhours.core.leave.salary;

import com.selmebex.workhours.android.db.LeaveSalaryDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveSalaryRepository_Factory
    implements Factory<LeaveSalaryRepository> {
  private final Provider<LeaveSalaryDb> leaveSalaryDbProvider;

  /**
   * Private, so a factory is obtained only through create.
   */
  private LeaveSalaryRepository_Factory(
      Provider<LeaveSalaryDb> leaveSalaryDbProvider) {
    this.leaveSalaryDbProvider = leaveSalaryDbProvider;
  }

  @Override
  public LeaveSalaryRepository get() {
    // The provider is asked again on every call.
    return newInstance(leaveSalaryDbProvider.get());
  }

  public static LeaveSalaryRepository_Factory create(
      Provider<LeaveSalaryDb> leaveSalaryDbProvider) {
    return new LeaveSalaryRepository_Factory(leaveSalaryDbProvider);
  }

  public static LeaveSalaryRepository newInstance(LeaveSalaryDb leaveSalaryDb) {
    return new LeaveSalaryRepository(leaveSalaryDb);
  }
}
