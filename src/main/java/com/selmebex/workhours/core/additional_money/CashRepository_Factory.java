/*
 * Supplies CashRepository instances for dependency injection. get takes a CashDb from the provider
 * on each call and passes it to newInstance, which can also be called with a given CashDb.
 */
package com.selmebex.workhours.core.additional_money;

import com.selmebex.workhours.android.db.CashDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashRepository_Factory implements Factory<CashRepository> {
  private final Provider<CashDb> cashDbProvider;

  private CashRepository_Factory(Provider<CashDb> cashDbProvider) {  
    this.cashDbProvider = cashDbProvider;
  }

  @Override
  public CashRepository get() {  
    return newInstance(cashDbProvider.get());
  }

  public static CashRepository_Factory create(Provider<CashDb> cashDbProvider) {  
      return new CashRepository_Factory(cashDbProvider);
  }

  public static CashRepository newInstance(CashDb cashDb) {  
    return new CashRepository(cashDb);
  }
}
