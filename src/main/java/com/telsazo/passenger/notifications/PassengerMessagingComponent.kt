/*
 * Dagger subcomponent, scoped with ActivityScoped and built from NotificationsModule, that fills
 * the injected fields of PassengerMessagingService. The service obtains its Builder from the
 * application by class, and inject hands back the same service instance.
 */
package com.telsazo.passenger.notifications

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [(NotificationsModule::class)])
interface PassengerMessagingComponent {

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<PassengerMessagingComponent>

    fun inject(messagingService: PassengerMessagingService): PassengerMessagingService
}
