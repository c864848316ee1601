/*
 * Declares how settings dependencies are wired for an activity-scoped graph. GetSettings is built
 * around whatever SettingsRepository is bound, and that repository and the ApiSettings-to-Settings
 * mapper resolve to their default implementations.
 */
package com.telsazo.passenger.settings;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.mapper.ApiSettingsToSettingsMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.entity.Settings;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SettingsModule {
  /**
   * With activity scope, one GetSettings is reused within each scoped component instead of being
   * rebuilt per request.
   */
  @ActivityScoped
  @Provides
  static GetSettings provideGetSettings(SettingsRepository settingsRepository) {
    return new GetSettings(settingsRepository);
  }

  @ActivityScoped
  @Binds abstract SettingsRepository bindSettingsRepository(DefaultSettingsRepository settingsRepository);

  @ActivityScoped
  @Binds abstract Mapper<ApiSettings, Settings> bindSettingsMapper(ApiSettingsToSettingsMapper apiSettingsToSettingsMapper);
}
