/*
 * Bindings built on the application Context: preferences, the Cache stored in them, a logger,
 * string resources, a scheduler provider, analytics, and a login action that clears the Cache. The
 * Cache needs the Gson bound in ApiModule and is shared with the HTTP stack, so clearing it
 * through the login action affects every holder.
 */
package com.telsazo.passenger.graph;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsazo.common.util.AndroidLogger;
import com.telsazo.common.util.DefaultSchedulerProvider;
import com.telsazo.common.util.PreferencesCache;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.analytics.FirebaseAnalyticsEvents;
import com.telsazo.common.util.resources.AndroidStrings;
import com.telsazo.data.Cache;
import com.telsazo.passenger.R;
import com.telsazo.passenger.user.signin.PassengerLoginActivity;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@dagger.Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        // Keeping the application context instead of the one passed in means the module, which
        // lives as long as the component, holds no Activity.
        this.context = context.getApplicationContext();
    }

    @Provides
    @Named("APPLICATION_CONTEXT_NAME") @Singleton Context provideContext() {
        return context;
    }

    @Provides @Singleton SchedulerProvider provideSchedulerProvider() { return new DefaultSchedulerProvider(); }

    @Provides @Singleton SharedPreferences providePreferences(@Named("APPLICATION_CONTEXT_NAME") Context context) {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        return context.getSharedPreferences("GENERAL_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Provides @Singleton Cache provideCache(SharedPreferences preferences, Gson gson) { return new PreferencesCache(preferences, gson); }

    /**
     * The logger tag comes from the app_name string resource.
     */
    @Provides @Singleton Logger provideLogger(@Named("APPLICATION_CONTEXT_NAME") Context context) { return new AndroidLogger(context.getString(R.string.app_name), false); }

    @Provides @Singleton Strings provideStrings(@Named("APPLICATION_CONTEXT_NAME") Context context) {
        return new AndroidStrings(context);
    }

    @Provides @Singleton @Named("NAME_APP_TYPE")
    String provideAppType() {
        return "app_passenger";
    }

    @Provides @Singleton @Named("NAME_LOGIN_ACTION")
    Function0<? extends Object> provideLoginAction(@Named("APPLICATION_CONTEXT_NAME") Context context, Cache cache) {
        // Clears the Cache before opening the login screen, so the screen starts without the old
        // session data.
        return () -> {
            cache.clear();

            PassengerLoginActivity.Companion.start(context, true, true);

            // Function0 is a Kotlin function type, so the lambda returns Unit.INSTANCE where
            // Kotlin code would return nothing.
            return Unit.INSTANCE;
        };
    }

    @Provides @Singleton FirebaseAnalytics provideFirebaseAnalytics(@Named("APPLICATION_CONTEXT_NAME") Context c) {
        return FirebaseAnalytics.getInstance(c);
    }

    @Provides
    @Singleton
    AnalyticsEvents provideAnalyticsEvents(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseAnalyticsEvents(firebaseAnalytics);
    }

}
