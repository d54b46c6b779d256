/*
 * Dagger factory that creates a new LogRepository on each get call from the LogDb its provider
 * returns. newInstance builds one from a given LogDb, and create is the only way to obtain a
 * factory.
 */
package com.selmebex.workhours.core.log;

import com.selmebex.workhours.android.db.LogDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogRepository_Factory implements Factory<LogRepository> {

  private final Provider<LogDb> dbProvider;

  private LogRepository_Factory(Provider<LogDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LogRepository get() {
    return newInstance(dbProvider.get());
  }

  public static LogRepository_Factory create(Provider<LogDb> dbProvider) {
    return new LogRepository_Factory(dbProvider);
  }

  public static LogRepository newInstance(LogDb db) {
    return new LogRepository(db);
  }
}
