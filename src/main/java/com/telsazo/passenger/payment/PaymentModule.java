/*
 * Declares the payment bindings. The ApiCreditCard-to-CreditCard mapper and PaymentRepository are
 * mapped to their concrete classes, and the GetCreditCards and RegisterCreditCard use cases are
 * each built around the PaymentRepository. All four are activity scoped, so within one scoped
 * component both use cases receive the same repository instance.
 */
package com.telsazo.passenger.payment;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiCreditCard;
import com.telsazo.data.mapper.ApiCreditCardToCreditCardMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultPaymentRepository;
import com.telsazo.entity.CreditCard;
import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.PaymentRepository;
import com.telsazo.payment.RegisterCreditCard;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PaymentModule {
    @Binds
    @ActivityScoped
    abstract Mapper<ApiCreditCard, CreditCard> bindCreditCardMapper(ApiCreditCardToCreditCardMapper impl);

    @Binds
    @ActivityScoped
    abstract PaymentRepository bindPaymentRepository(DefaultPaymentRepository impl);

    @Provides
    @ActivityScoped
    static GetCreditCards provideGetCreditCards(PaymentRepository repository) {
        return new GetCreditCards(repository);
    }

    @Provides
    @ActivityScoped
    static RegisterCreditCard provideRegisterCreditCard(PaymentRepository repository) {
        return new RegisterCreditCard(repository);
    }
}
