/*
 * Assembles the ride use cases for the activity-scoped graph. Ten of the eleven provider methods
 * take RideRepository, which is bound here to DefaultRideRepository, so within one scoped
 * component they all work against a single repository object; the sketch builder depends on
 * GetNearestPoint instead, and the history query also needs a SchedulerProvider. The remaining
 * bindings expose the API-to-entity mappers under their Mapper and CollectionMapper interfaces, so
 * other graph members can request them by interface type.
 */
package com.telsazo.passenger.ride;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.ApiUserInfoToUserInfoMapper;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.UserInfo;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.CreateRideSketch;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.ride.GetRideHistory;
import com.telsazo.ride.RateRide;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.ride.UpdateCurrentPassengerRide;
import com.telsazo.routes.GetNearestPoint;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.paginator.Page;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RideModule {
    /**
     * The only provider here that does not take RideRepository; GetNearestPoint has to be bound
     * somewhere else in the graph, since this module does not bind it.
     */
    @ActivityScoped
    @Provides
    public static CreateRideSketch provideCreateRideSketch(GetNearestPoint getNearestPoint) {
        return new CreateRideSketch(getNearestPoint);
    }

    /**
     * This and the repository-based providers after it receive the same scoped RideRepository
     * within a component, so they all act on one repository object.
     */
    @ActivityScoped
    @Provides
    public static CreateRide provideCreateRide(RideRepository rideRepository) {
        return new CreateRide(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static CallDrivers provideCallDrivers(RideRepository rideRepository) {
        return new CallDrivers(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static ScheduleRide provideScheduleRide(RideRepository rideRepository) {
        return new ScheduleRide(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static GetCurrentPassengerRide provideGetCurrentPassengerRide(RideRepository rideRepository) {
        return new GetCurrentPassengerRide(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static UpdateCurrentPassengerRide provideUpdateCurrentPassengerRide(RideRepository rideRepository) {
        return new UpdateCurrentPassengerRide(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static RemoveCurrentPassengerRide provideRemoveCurrentPassengerRide(RideRepository rideRepository) {
        return new RemoveCurrentPassengerRide(rideRepository);
    }

    @ActivityScoped
    @Provides
    public static RateRide provideRateRide(RideRepository rideRepository) {
        return new RateRide(rideRepository);
    }

    /**
     * Also needs a SchedulerProvider, which this module does not bind; if nothing else in the
     * graph binds it, the graph fails to build.
     */
    @ActivityScoped
    @Provides
    public static GetRideHistory provideGetRideHistory(
            RideRepository rideRepository,
            SchedulerProvider schedulerProvider
    ) {
        return new GetRideHistory(rideRepository, schedulerProvider);
    }

    /**
     * Only the parameter name differs from the other providers; the dependency is still the one
     * RideRepository binding.
     */
    @ActivityScoped
    @Provides
    public static CancelPassengerRide provideCancelPassengerRide(RideRepository repository) {
        return new CancelPassengerRide(repository);
    }

    @ActivityScoped
    @Provides
    public static GetPassengerScheduledRides provideGetPassengerScheduledRides(RideRepository repository) {
        return new GetPassengerScheduledRides(repository);
    }

    /**
     * Every RideRepository request in this scope resolves to one DefaultRideRepository, which must
     * have its own injectable constructor or binding.
     */
    @Binds
    @ActivityScoped
    public abstract RideRepository bindRideRepository(DefaultRideRepository rideRepository);

    /**
     * Mapper bindings are keyed by their full generic types, so Mapper<ApiRide, Ride> and
     * Mapper<ApiUserInfo, UserInfo> are distinct and a consumer must ask for the exact type
     * arguments.
     */
    @Binds
    @ActivityScoped
    public abstract Mapper<ApiUserInfo, UserInfo> bindApiUserInfoToUserInfoMapper(ApiUserInfoToUserInfoMapper mapper);

    @Binds
    @ActivityScoped
    public abstract Mapper<ApiRide, Ride> bindApiRideToRideMapper(ApiRideToRideMapper mapper);

    /**
     * CollectionMapper is a separate key from Mapper even for the same ApiRide and Ride types, so
     * requesting one never yields the other.
     */
    @Binds
    @ActivityScoped
    public abstract CollectionMapper<ApiRide, Ride> bindApiRideToRideCollection(ApiRideToRideCollection mapper);

    /**
     * The target type is the wrapped Page<RideHistory>, so a request for Mapper<ApiRideHistory,
     * RideHistory> would not match this binding.
     */
    @Binds
    @ActivityScoped
    public abstract Mapper<ApiRideHistory, Page<RideHistory>> bindApiRideHistoryToRideHistoryPageMapper(ApiRideHistoryToRideHistoryPageMapper mapper);

    /**
     * Lookup uses only the return type, so the method name being shorter than the class it binds
     * has no effect.
     */
    @Binds
    @ActivityScoped
    public abstract Mapper<ApiRidesSummary, Page<RidesSummary>> bindRidesSummaryPageMapper(ApiRidesSummaryToRidesSummaryPageMapper mapper);
}
