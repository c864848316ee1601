/*
 * Supplies RegisterDevice instances by taking a repository and the app-type string from their
 * providers and passing them to NotificationsModule.provideRegisterDevice. Nothing is cached here,
 * so each get() asks both providers again and builds a new object.
 */
package com.telsazo.passenger.notifications;

import com.telsazo.notifications.NotificationsRepository;
import com.telsazo.notifications.RegisterDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideRegisterDeviceFactory implements Factory<RegisterDevice> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<String> appTypeProvider;

  public NotificationsModule_ProvideRegisterDeviceFactory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<String> appTypeProvider) {
    // These asserts run only when the JVM has assertions enabled, so non-null providers are a
    // precondition callers must keep rather than something always checked.
    assert notificationsRepositoryProvider != null;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public RegisterDevice get() {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        NotificationsModule.provideRegisterDevice(
            notificationsRepositoryProvider.get(), appTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterDevice> create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<String> appTypeProvider) {
    return new NotificationsModule_ProvideRegisterDeviceFactory(
        notificationsRepositoryProvider, appTypeProvider);
  }
}
