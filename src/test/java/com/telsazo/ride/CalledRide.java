package com.telsazo.ride;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsazo.data.repository.DefaultMercadoPagoRepository;
import com.telsazo.entity.Location;
import com.telsazo.entity.PlaceData;
import com.telsazo.mercadopago.MercadoPagoLink;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserFields;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A ride of the signed-in app's passenger on the backend stand-in, called in the app's session as the app's use cases
 * call it, and accepted by a driver through the driver's calls (wired as DriverRideExampleTest wires them).
 */
public final class CalledRide {
    public final long id;

    public CalledRide() {
        String backend = System.getProperty("telsazo.api.url");
        DriverRideExampleTest.App passenger = new DriverRideExampleTest.App(backend, "app_passenger");
        SharedPreferences app = RuntimeEnvironment.getApplication().getSharedPreferences("GENERAL_PREFERENCES", Context.MODE_PRIVATE);
        for (String key : new String[] {"USER_TOKEN", "USER_EMAIL"}) passenger.stored.put(key, app.getString(key, null));
        Location centro = new Location(-22.9056, -47.0608), cambui = new Location(-22.8925, -47.05);
        id = new CreateRide(passenger.rides).execute(new PlaceData("Centro", centro.getLat(), centro.getLng()),
                new PlaceData("Cambuí", cambui.getLat(), cambui.getLng()), centro, cambui).blockingGet().getId();
        new CallDrivers(passenger.rides).execute(id).blockingAwait();
    }

    /** A driver signs up, links Mercado Pago and accepts the ride. */
    public void accept() {
        DriverRideExampleTest.App driver = new DriverRideExampleTest.App(System.getProperty("telsazo.api.url"), "app_pilot");
        Map<Integer, String> fields = new HashMap<>();
        fields.put(UserFields.NAME, "João Lima");
        fields.put(UserFields.EMAIL, "joao@example.com");
        fields.put(UserFields.PHONE_NUMBER, "(19) 99999-0000");
        fields.put(UserFields.PASSWORD, "segredo1");
        fields.put(UserFields.PASSWORD_CONFIRMATION, "segredo1");
        new SignUp(driver.users).execute(fields, "app_pilot").blockingAwait();
        new SignIn(driver.users).execute("joao@example.com", "segredo1", "app_pilot").blockingGet();
        String link = new MercadoPagoLink(new DefaultMercadoPagoRepository(driver.api)).execute().blockingGet();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        new AcceptRide(driver.rides).execute(id).blockingAwait();
    }
}
