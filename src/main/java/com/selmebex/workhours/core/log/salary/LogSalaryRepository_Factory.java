/*
 * Dagger factory that builds a LogSalaryRepository on demand. The static create method wraps a
 * LogSalaryDb provider, and each get call asks that provider for a database object and passes it
 * to newInstance, which calls the injectable constructor. Nothing is cached here, so every get
 * call returns a new repository.
 */
package com.selmebex.workhours.core.log.salary;

import com.selmebex.workhours.android.db.LogSalaryDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogSalaryRepository_Factory implements Factory<LogSalaryRepository> {
  private final Provider<LogSalaryDb> logSalaryDbProvider;

  private LogSalaryRepository_Factory(Provider<LogSalaryDb> logSalaryDbProvider) {
    this.logSalaryDbProvider = logSalaryDbProvider;
  }

  @Override
  public LogSalaryRepository get() {
    return newInstance(logSalaryDbProvider.get());
  }

  public static LogSalaryRepository_Factory create(Provider<LogSalaryDb> logSalaryDbProvider) {
    return new LogSalaryRepository_Factory(logSalaryDbProvider);
  }

  /** Proxies {@link LogSalaryRepository#LogSalaryRepository(LogSalaryDb)}. */
  public static LogSalaryRepository newInstance(LogSalaryDb logSalaryDb) {
    return new LogSalaryRepository(logSalaryDb);
  }
}
