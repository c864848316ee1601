package com.telsazo.passenger.promo;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.entity.ApiPlan;
import com.telsazo.data.mapper.ApiCouponToCouponMapper;
import com.telsazo.data.mapper.ApiPlanToPlanMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.entity.Coupon;
import com.telsazo.entity.Plan;
import com.telsazo.promos.AddCoupon;
import com.telsazo.promos.BuyPlan;
import com.telsazo.promos.CancelPlan;
import com.telsazo.promos.GetActiveCoupons;
import com.telsazo.promos.GetActivePlans;
import com.telsazo.promos.PlansRepository;
import com.telsazo.promos.PromosRepository;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PromoModule {

    /**
     * These use cases take the concrete DefaultPromosRepository or DefaultPlansRepository, not the
     * interfaces. Rebinding PromosRepository or PlansRepository below therefore does not change
     * what they receive.
     */
    @ActivityScoped
    @Provides
    static GetActiveCoupons provideGetActiveCoupons(DefaultPromosRepository promosRepository) {
        return new GetActiveCoupons(promosRepository);
    }

    @ActivityScoped
    @Provides
    static AddCoupon provideAddCoupon(DefaultPromosRepository promosRepository) {
        return new AddCoupon(promosRepository);
    }

    @ActivityScoped
    @Provides
    static GetActivePlans provideGetActivePlans(DefaultPlansRepository repository) {
        return new GetActivePlans(repository);
    }

    @ActivityScoped
    @Provides
    static BuyPlan provideBuyPlan(DefaultPlansRepository repository) {
        return new BuyPlan(repository);
    }

    @ActivityScoped
    @Provides
    static CancelPlan provideCancelPlan(DefaultPlansRepository repository) {
        return new CancelPlan(repository);
    }

    @ActivityScoped
    @Binds
    public abstract Mapper<ApiCoupon, Coupon> bindApiCouponToCouponMapper(ApiCouponToCouponMapper mapper);

    @ActivityScoped
    @Binds
    public abstract Mapper<ApiPlan, Plan> bindApiPlanToPlanMapper(ApiPlanToPlanMapper mapper);

    @ActivityScoped
    @Binds
    abstract PromosRepository bindPromosRepository(DefaultPromosRepository repository);

    @ActivityScoped
    @Binds
    abstract PlansRepository bindPlansRepository(DefaultPlansRepository repository);
}
