/*
 * Supplies CashService instances for dependency injection. get takes a CashRepository from the
 * provider on each call and passes it to newInstance, which can also be called with a given
 * repository.
 */
package com.selmebex.workhours.core.additional_money;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashService_Factory implements Factory<CashService> {
  private final Provider<CashRepository> cashRepositoryProvider;

  private CashService_Factory(Provider<CashRepository> cashRepositoryProvider) {  
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public CashService get() {  
    return newInstance(cashRepositoryProvider.get());
  }

  public static CashService_Factory create(Provider<CashRepository> cashRepositoryProvider) {  
      return new CashService_Factory(cashRepositoryProvider);
  }

  public static CashService newInstance(CashRepository cashRepository) {  
    return new CashService(cashRepository);
  }
}
