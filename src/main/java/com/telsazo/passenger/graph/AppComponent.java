/*
 * Singleton Dagger component joining the four modules and injecting their bindings into the
 * application class.
 */
package com.telsazo.passenger.graph;

import com.telsazo.passenger.TelsazoApplication;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class, BindingModule.class, ApiModule.class, DataBaseModule.class})
@Singleton
public interface AppComponent {

    TelsazoApplication inject(TelsazoApplication application);

}
