/*
 * Turns the module's static provideGetSettings method into a Factory. get fetches a repository
 * from the held provider, calls the module method and rejects a null result. The proxy method
 * calls the same module method with a caller-supplied repository and skips that null check.
 */
package com.telsazo.passenger.settings;

import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideGetSettingsFactory implements Factory<GetSettings> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsModule_ProvideGetSettingsFactory(Provider<SettingsRepository> settingsRepositoryProvider) {
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSettings get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        SettingsModule.provideGetSettings(settingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSettings> create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsModule_ProvideGetSettingsFactory(settingsRepositoryProvider);
  }

  /** Proxies {@link SettingsModule#provideGetSettings(SettingsRepository)}. */
  public static GetSettings proxyProvideGetSettings(SettingsRepository settingsRepository) {
    return SettingsModule.provideGetSettings(settingsRepository);
  }
}
