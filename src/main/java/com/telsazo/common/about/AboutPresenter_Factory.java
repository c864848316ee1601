/*
 * Dagger factory that builds an AboutPresenter from two string providers, passing the version name
 * first and the app name second.
 */
package com.telsazo.common.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<String> versionNameProvider;

  private final Provider<String> appNameProvider;

  public AboutPresenter_Factory(
      Provider<String> versionNameProvider, Provider<String> appNameProvider) {
    assert versionNameProvider != null;
    this.versionNameProvider = versionNameProvider;
    assert appNameProvider != null;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public AboutPresenter get() {
    // Each call builds a new presenter and reads both providers again, so nothing is cached here.
    return new AboutPresenter(versionNameProvider.get(), appNameProvider.get());
  }

  public static Factory<AboutPresenter> create(
      Provider<String> versionNameProvider, Provider<String> appNameProvider) {
    return new AboutPresenter_Factory(versionNameProvider, appNameProvider);
  }
}
