/*
 * Dagger factory for SalaryRepository: create keeps a SalaryDb provider, and each get asks that
 * provider for a SalaryDb and passes it to newInstance, which builds a fresh repository with its
 * own empty cache. newInstance can also be called directly with an existing SalaryDb.
 */
package com.selmebex.workhours.core.salary;

import com.selmebex.workhours.android.db.SalaryDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalaryRepository_Factory implements Factory<SalaryRepository> {
  private final Provider<SalaryDb> salaryDbProvider;

  private SalaryRepository_Factory(Provider<SalaryDb> salaryDbProvider) {
    this.salaryDbProvider = salaryDbProvider;
  }

  @Override
  public SalaryRepository get() {
    // Every call builds a new repository, so instances share no cache entries.
    return newInstance(salaryDbProvider.get());
  }

  public static SalaryRepository_Factory create(Provider<SalaryDb> salaryDbProvider) {
    return new SalaryRepository_Factory(salaryDbProvider);
  }

  public static SalaryRepository newInstance(SalaryDb salaryDb) {
    return new SalaryRepository(salaryDb);
  }
}
