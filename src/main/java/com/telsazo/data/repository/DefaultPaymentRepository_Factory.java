/*
 * Supplies DefaultPaymentRepository instances. It holds a provider for the ApiClient and one for
 * the Mapper from ApiCreditCard to CreditCard. Each get() asks both providers for a value and
 * hands them to a new repository.
 */
package com.telsazo.data.repository;

import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiCreditCard;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPaymentRepository_Factory implements Factory<DefaultPaymentRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiCreditCard, CreditCard>> creditCardMapperProvider;

  public DefaultPaymentRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiCreditCard, CreditCard>> creditCardMapperProvider) {  
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert creditCardMapperProvider != null;
    this.creditCardMapperProvider = creditCardMapperProvider;
  }

  @Override public DefaultPaymentRepository get() {  
    // The client is fetched before the mapper, and the arguments follow that order. Whether the
    // two values are shared or newly made depends on the providers passed in.
    return new DefaultPaymentRepository(apiClientProvider.get(), creditCardMapperProvider.get());
  }

  public static Factory<DefaultPaymentRepository> create(Provider<ApiClient> apiClientProvider, Provider<Mapper<ApiCreditCard, CreditCard>> creditCardMapperProvider) {  
    return new DefaultPaymentRepository_Factory(apiClientProvider, creditCardMapperProvider);
  }
}
