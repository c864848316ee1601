/*
 * Wires direction lookups into the activity-scoped graph: a GetDirections use case is built from
 * the graph's DirectionsRepository, and that interface is bound to DefaultDirectionsRepository.
 */
package com.telsazo.passenger.ride;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.passenger.data.DefaultDirectionsRepository;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class DirectionsModule {
    /**
     * Scoped, so a component of this scope builds GetDirections once and hands the same instance
     * to every consumer.
     */
    @ActivityScoped
    @Provides
    static GetDirections provideGetDirections(DirectionsRepository directionsRepository) {
        return new GetDirections(directionsRepository);
    }

    /**
     * Requests for the interface are served by the concrete class, which the graph must be able to
     * build on its own.
     */
    @ActivityScoped
    @Binds
    abstract DirectionsRepository bindDirectionsRepository(DefaultDirectionsRepository repository);
}
