/*
 * Dagger bindings for the HTTP stack: a base URL, a Gson with every map-registered deserializer,
 * an OkHttpClient with logging and auth interceptors, and a Retrofit built from all three that
 * yields ApiService and ApiClient. All bindings are @Singleton, so the graph shares one Gson, one
 * OkHttpClient and one Retrofit, and the Cache given to AuthInterceptor and ApiClient is the
 * single instance bound in ApplicationModule.
 */
package com.telsazo.passenger.graph;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.AuthInterceptor;
import com.telsazo.data.client.adapter.LocalTimeDeserializer;
import com.telsazo.data.entity.LocalTime;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class ApiModule {

    @Provides
    @Named("API_ENDPOINT")
    @Singleton
    static String provideApiEndpoint() {
        // Retrofit rejects a base URL that does not end in "/", so keep the trailing slash when
        // changing this. The system property "telsazo.api.url" overrides it (a local stand-in).
        return System.getProperty("telsazo.api.url", "https://service.example/");
    }

    @Provides
    @Named("NAME_TERMS_OF_USE_URL")
    @Singleton
    static String provideTermsOfUseUrl() {
        // Calls provideApiEndpoint directly instead of injecting it, so it reads the system
        // property again and relies on its trailing slash to join the path.
        return provideApiEndpoint() + "termos-de-uso";
    }

    @Provides
    @Named("NAME_PRIVACY_POLICIES_URL")
    @Singleton
    static String providePrivacyPoliciesUrl() {
        return provideApiEndpoint() + "politicas-de-privacidade";
    }

    @Provides
    @Singleton
    static Gson provideGson(Map<Class<?>, JsonDeserializer> deserializers) {
        // serializeNulls writes null fields as JSON null instead of omitting them, and the pattern
        // applies to Date fields when reading and writing.
        GsonBuilder builder = new GsonBuilder()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // The map holds each @IntoMap deserializer under its @ClassKey type; an empty map leaves
        // only the settings above.
        for(Map.Entry<Class<?>, JsonDeserializer> entry : deserializers.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }

        return builder.create();
    }

    @Binds
    @ClassKey(LocalTime.class)
    @IntoMap
    abstract JsonDeserializer bindLocalTimeDeserializer(LocalTimeDeserializer deserializer);

    @Provides
    @Singleton
    static HttpLoggingInterceptor.Level provideLogLevel() {
        // NONE makes the logging interceptor pass calls through without logging.
        return HttpLoggingInterceptor.Level.NONE;
    }

    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor.Level logLevel, Cache cache)  {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(logLevel);
        // OkHttp runs application interceptors in the order added, so logging runs before
        // AuthInterceptor and never sees changes it makes to the request.
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        AuthInterceptor authInterceptor = new AuthInterceptor(cache);

        okHttpClientBuilder.addInterceptor(authInterceptor);

        return okHttpClientBuilder.build();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(@Named("API_ENDPOINT") String apiEndpoint, OkHttpClient okHttpClient, Gson gson) {
        // The converter uses the shared Gson so responses get the same deserializers, and the
        // RxJava 2 adapter lets ApiService methods return RxJava 2 types.
        return new Retrofit.Builder().client(okHttpClient)
                .baseUrl(apiEndpoint).addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    static ApiClient provideApiClient(Retrofit retrofit, ApiService apiService, Cache cache) {
        return new ApiClient(retrofit, apiService, cache);
    }

}
