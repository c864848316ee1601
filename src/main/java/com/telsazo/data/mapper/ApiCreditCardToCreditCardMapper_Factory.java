/*
 * Dagger Factory for ApiCreditCardToCreditCardMapper. The mapper takes no constructor arguments,
 * so one static factory serves every create() call, and get() returns a new mapper each time.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiCreditCardToCreditCardMapper_Factory implements Factory<ApiCreditCardToCreditCardMapper> {
  private static final ApiCreditCardToCreditCardMapper_Factory INSTANCE = new ApiCreditCardToCreditCardMapper_Factory();

  @Override
  public ApiCreditCardToCreditCardMapper get() {  
    return new ApiCreditCardToCreditCardMapper();
  }

  public static Factory<ApiCreditCardToCreditCardMapper> create() {  
    return INSTANCE;
  }
}
