/*
 * Supplies GetPointsOfInterest by calling the module's static provider method with a repository
 * taken from the held provider. get() rejects a null result, while the proxy method calls the
 * module method directly with a repository from the caller and skips both the provider and the
 * null check.
 */
package com.telsazo.passenger.ride.points;

import com.telsazo.points.GetPointsOfInterest;
import com.telsazo.points.PointOfInterestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointOfInterestModule_ProvideGetPointsOfInterestFactory
    implements Factory<GetPointsOfInterest> {
  private final Provider<PointOfInterestRepository> repositoryProvider;

  public PointOfInterestModule_ProvideGetPointsOfInterestFactory(
      Provider<PointOfInterestRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPointsOfInterest get() {
    // Throws NullPointerException with this message if the module method returns null; the
    // repository provider is asked again on each call.
    return Preconditions.checkNotNull(
        PointOfInterestModule.provideGetPointsOfInterest(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPointsOfInterest> create(
      Provider<PointOfInterestRepository> repositoryProvider) {
    return new PointOfInterestModule_ProvideGetPointsOfInterestFactory(repositoryProvider);
  }

  /** Proxies {@link PointOfInterestModule#provideGetPointsOfInterest(PointOfInterestRepository)}. */
  public static GetPointsOfInterest proxyProvideGetPointsOfInterest(
      PointOfInterestRepository repository) {
    return PointOfInterestModule.provideGetPointsOfInterest(repository);
  }
}
