package com.telsazo.ride;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsazo.data.repository.DefaultMercadoPagoRepository;
import com.telsazo.entity.Location;
import com.telsazo.entity.PilotAttributes;
import com.telsazo.entity.PlaceData;
import com.telsazo.entity.Ride;
import com.telsazo.mercadopago.MercadoPagoLink;
import com.telsazo.user.SendPilotStatus;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserFields;

import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A passenger's ride on the backend stand-in the app points at: asked as the app's use cases ask it (CreateRide, then
 * CallDrivers or ScheduleRide), in the session the signed-in app keeps, and the driver's part played through the
 * driver's calls (as DriverRideExampleTest wires them).
 */
public final class RideStandIn {
    /** Where the passenger stands, the pick-up and drop-off points on the Centro - Cambuí route, where he goes. */
    public static final Location HOME = new Location(-22.9075, -47.0630), CENTRO = new Location(-22.9056, -47.0608),
            CAMBUI = new Location(-22.8925, -47.05), PARK = new Location(-22.8905, -47.0480);

    private final DriverRideExampleTest.App passenger, driver;
    private boolean driverReady;
    public Ride ride;

    public RideStandIn() {
        String backend = System.getProperty("telsazo.api.url");
        passenger = new DriverRideExampleTest.App(backend, "app_passenger");
        driver = new DriverRideExampleTest.App(backend, "app_pilot");
        SharedPreferences app = RuntimeEnvironment.getApplication().getSharedPreferences("GENERAL_PREFERENCES", Context.MODE_PRIVATE);
        for (String key : new String[] {"USER_TOKEN", "USER_EMAIL"}) passenger.stored.put(key, app.getString(key, null));
    }

    /** From home to the park, picked up at Centro and dropped off at Cambuí, now (no date) or scheduled to the date. */
    public Ride request(Date scheduleDate) {
        ride = new CreateRide(passenger.rides).execute(new PlaceData("Casa", HOME.getLat(), HOME.getLng()),
                new PlaceData("Parque", PARK.getLat(), PARK.getLng()), CENTRO, CAMBUI).blockingGet();
        if (scheduleDate == null) new CallDrivers(passenger.rides).execute(ride.getId()).blockingAwait();
        else new ScheduleRide(passenger.rides).execute(ride.getId(), scheduleDate).blockingAwait();
        return ride;
    }

    /** A driver (signed up, Mercado Pago linked, active where he is) accepts the ride. */
    public void accept(Location at) {
        if (!driverReady) {
            Map<Integer, String> fields = new HashMap<>();
            fields.put(UserFields.NAME, "João Lima");
            fields.put(UserFields.EMAIL, "joao@example.com");
            fields.put(UserFields.PHONE_NUMBER, "(19) 99999-0000");
            fields.put(UserFields.PASSWORD, "segredo1");
            fields.put(UserFields.PASSWORD_CONFIRMATION, "segredo1");
            fields.put(UserFields.AVATAR_PATH, photo());
            new SignUp(driver.users).execute(fields, "app_pilot").blockingAwait();
            new SignIn(driver.users).execute("joao@example.com", "segredo1", "app_pilot").blockingGet();
            String link = new MercadoPagoLink(new DefaultMercadoPagoRepository(driver.api)).execute().blockingGet();
            try {
                new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            driverReady = true;
        }
        new SendPilotStatus(driver.users).execute(new PilotAttributes("active", at)).blockingGet();
        new AcceptRide(driver.rides).execute(ride.getId()).blockingAwait();
    }

    public void coupon(String code) {
        passenger.api.addCoupon(code).blockingGet();
    }

    /** A card, then a prepaid plan of five rides. */
    public void plan() {
        passenger.api.registerClientCreditCard("card-token-4242", "visa").blockingGet();
        passenger.api.buyPlan("pacote-5").blockingGet();
    }

    public String status() {
        return passenger.rides.getPassengerRide(ride.getId()).blockingGet().getStatus();
    }

    /** A small picture for the driver's avatar. */
    private static String photo() {
        try {
            java.io.File file = java.io.File.createTempFile("avatar", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void driverAt(Location at) {
        new SendPilotStatus(driver.users).execute(new PilotAttributes(null, at)).blockingGet();
    }

    public void embarking() {
        ride = new Embarking(driver.rides).execute(ride.getId()).blockingGet();
    }

    public void start() {
        ride = new StartRide(driver.rides).execute(ride.getId()).blockingGet();
    }

    public void finish() {
        ride = new FinishRide(driver.rides).execute(ride.getId(), CAMBUI).blockingGet();
    }
}
