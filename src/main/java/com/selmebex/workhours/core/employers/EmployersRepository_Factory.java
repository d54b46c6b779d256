/*
 * Supplies EmployersRepository instances for dependency injection. get() pulls an EmployerDb from
 * the provider on every call and builds a new repository, while newInstance builds one from an
 * EmployerDb given directly.
 */
package com.selmebex.workhours.core.employers;

import com.selmebex.workhours.android.db.EmployerDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployersRepository_Factory implements Factory<EmployersRepository> {
  private final Provider<EmployerDb> employerDbProvider;

  private EmployersRepository_Factory(Provider<EmployerDb> employerDbProvider) {
    this.employerDbProvider = employerDbProvider;
  }

  @Override
  public EmployersRepository get() {
    return newInstance(employerDbProvider.get());
  }

  public static EmployersRepository_Factory create(Provider<EmployerDb> employerDbProvider) {
    return new EmployersRepository_Factory(employerDbProvider);
  }

  public static EmployersRepository newInstance(EmployerDb employerDb) {
    return new EmployersRepository(employerDb);
  }
}
