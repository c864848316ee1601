/*
 * Supplies DefaultRideRepository instances and takes the widest set of dependencies in this
 * package: an ApiClient, a Cache, three Mapper instances, a CollectionMapper for ApiRide, a Logger
 * and a Gson. The constructor keeps all eight providers. Each get() resolves them in one fixed
 * order and passes the results to a new repository, so nothing is reused between calls unless a
 * provider itself returns the same object.
 */
package com.telsazo.data.repository;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.util.Logger;
import com.telsazo.util.paginator.Page;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRideRepository_Factory implements Factory<DefaultRideRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Maps a single ApiRide to a Ride. rideCollectionMapperProvider below supplies the collection
   * form for the same pair of types.
   */
  private final Provider<Mapper<ApiRide, Ride>> rideMapperProvider;

  /**
   * Produces a Page of RidesSummary from one ApiRidesSummary, so the paging data comes from that
   * single API object.
   */
  private final Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> ridesSummaryMapperProvider;

  /**
   * Has the same shape as the summary mapper, yielding a Page of RideHistory from one
   * ApiRideHistory.
   */
  private final Provider<Mapper<ApiRideHistory, Page<RideHistory>>> rideHistoryMapperProvider;

  private final Provider<CollectionMapper<ApiRide, Ride>> rideCollectionMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public DefaultRideRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Mapper<ApiRide, Ride>> rideMapperProvider,
      Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> ridesSummaryMapperProvider,
      Provider<Mapper<ApiRideHistory, Page<RideHistory>>> rideHistoryMapperProvider,
      Provider<CollectionMapper<ApiRide, Ride>> rideCollectionMapperProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    // Each assert runs only with assertions enabled. Without them a null provider is accepted here
    // and fails when get() calls it.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert rideMapperProvider != null;
    this.rideMapperProvider = rideMapperProvider;
    assert ridesSummaryMapperProvider != null;
    this.ridesSummaryMapperProvider = ridesSummaryMapperProvider;
    assert rideHistoryMapperProvider != null;
    this.rideHistoryMapperProvider = rideHistoryMapperProvider;
    assert rideCollectionMapperProvider != null;
    this.rideCollectionMapperProvider = rideCollectionMapperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override public DefaultRideRepository get() {  
    // Arguments are positional and must follow the DefaultRideRepository constructor order. The
    // distinct generic types let the compiler catch most swaps. Adding a dependency means changing
    // the fields, the constructor, this call and create() together.
    return new DefaultRideRepository(apiClientProvider.get(), cacheProvider.get(), rideMapperProvider.get(), ridesSummaryMapperProvider.get(), rideHistoryMapperProvider.get(), rideCollectionMapperProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and only forwards them.
   */
  public static Factory<DefaultRideRepository> create(Provider<ApiClient> apiClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Mapper<ApiRide, Ride>> rideMapperProvider,
      Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> ridesSummaryMapperProvider,
      Provider<Mapper<ApiRideHistory, Page<RideHistory>>> rideHistoryMapperProvider,
      Provider<CollectionMapper<ApiRide, Ride>> rideCollectionMapperProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    return new DefaultRideRepository_Factory(apiClientProvider, cacheProvider, rideMapperProvider, ridesSummaryMapperProvider, rideHistoryMapperProvider, rideCollectionMapperProvider, loggerProvider, gsonProvider);
  }
}
