/*
 * Wires notification dependencies for Dagger. NotificationsRepository resolves to
 * DefaultNotificationsRepository. RegisterDevice is built from that repository plus the string
 * bound under the name NAME_APP_TYPE, and both are held per activity scope.
 */
package com.telsazo.passenger.notifications;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.notifications.NotificationsRepository;
import com.telsazo.notifications.RegisterDevice;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class NotificationsModule {

    @Binds
    @ActivityScoped
    public abstract NotificationsRepository bindNotificationsRepository(DefaultNotificationsRepository impl);

    @Provides
    @ActivityScoped
    public static RegisterDevice provideRegisterDevice(
            NotificationsRepository repository,
            @Named("NAME_APP_TYPE") String appType
    ) {
        return new RegisterDevice(repository, appType);
    }
}
