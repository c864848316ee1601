/*
 * Dagger module wiring the point-of-interest lookup: it builds GetPointsOfInterest around
 * whichever repository is bound, and tells the graph to use DefaultPointOfInterestRepository for
 * the repository interface and the API-to-entity mapper for Mapper<ApiPointOfInterest,
 * PointOfInterest>, each held once per activity scope.
 */
package com.telsazo.passenger.ride.points;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiPointOfInterest;
import com.telsazo.data.mapper.ApiPointOfInterestToPointOfInterestMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultPointOfInterestRepository;
import com.telsazo.entity.PointOfInterest;
import com.telsazo.points.GetPointsOfInterest;
import com.telsazo.points.PointOfInterestRepository;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PointOfInterestModule {
    /**
     * Static, so it can be called without an instance of the module.
     */
    @ActivityScoped
    @Provides
    static GetPointsOfInterest provideGetPointsOfInterest(PointOfInterestRepository repository) {
        return new GetPointsOfInterest(repository);
    }

    @ActivityScoped
    @Binds
    abstract Mapper<ApiPointOfInterest, PointOfInterest> bindPointOfInterestMapper(ApiPointOfInterestToPointOfInterestMapper mapper);

    @ActivityScoped
    @Binds
    abstract PointOfInterestRepository bindPointOfInterestRepository(DefaultPointOfInterestRepository repository);
}
