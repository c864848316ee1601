/*
 * Builds the app's dependency graph once in onCreate, using an ApplicationModule that wraps this
 * instance, and injects its own fields from that graph.
 */
package com.telsazo.passenger;

import android.app.Application;

import com.telsazo.passenger.graph.ApplicationModule;
import com.telsazo.passenger.graph.DaggerAppComponent;
import com.telsazo.passenger.graph.SimpleComponentBuilder;
import com.telsazo.util.Logger;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class TelsazoApplication extends Application {

    @Inject Map<Class, Provider<SimpleComponentBuilder>> componentBuilders;

    @Inject Logger logger;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Casts the builder made by the map entry for builderClass. Before onCreate, or for a class
     * with no entry, this throws NullPointerException.
     */
    public <B> B getComponentBuilder(Class<B> builderClass) {
        return builderClass.cast(componentBuilders.get(builderClass).get());
    }
}
