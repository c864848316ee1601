/*
 * Turns each backend call from ApiService, which yields a Retrofit Response wrapped in an RxJava
 * Single, into a domain-level result. Every call passes through the same transformer chain. A
 * non-2xx response is thrown as a RequestException, and any other failure becomes a network or
 * unexpected RequestException. The chain then either unwraps the body or reduces the Single to a
 * Completable that only reports success or failure. The two email sign-ins also copy the token and
 * email response headers into the shared Cache, and form-style updates go through a multipart body
 * builder.
 */
package com.telsazo.data.client;

import com.telsazo.data.Cache;
import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.entity.ApiCreditCard;
import com.telsazo.data.entity.ApiLink;
import com.telsazo.data.entity.ApiLocation;
import com.telsazo.data.entity.ApiPlan;
import com.telsazo.data.entity.ApiPointOfInterest;
import com.telsazo.data.entity.ApiRatingSummary;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiTrack;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.entity.Location;
import com.telsazo.entity.PlaceData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiClient {

    /**
     * Date-only pattern for query parameters, used by getRidesSummary; toApiFormat uses a fuller
     * timestamp pattern.
     */
    private final static String FORMAT_DATE_QUERY = "yyyy-MM-dd";

    /**
     * Its only use in this class is as an argument to RequestException.httpError when a response
     * is not successful.
     */
    private final Retrofit retrofit;
    private final ApiService apiService;
    /**
     * Receives the auth token and email from updateAuth after a successful email sign-in.
     */
    private final Cache cache;

    public ApiClient(Retrofit retrofit, ApiService apiService, com.telsazo.data.Cache cache) {
        this.retrofit = retrofit;
        this.apiService = apiService;
        this.cache = cache;
    }

    /**
     * Order matters. updateAuth runs only after both error checks, so headers are cached only from
     * a successful response. It must also come before unwrap because it needs the full Response,
     * not just the body.
     */
    public Single<ApiUser> signInPilot(String email, String password) {
        return apiService.signInPilot(email, password)
                         .compose(verifyResponseError())
                         .compose(verifyRequestError())
                         .compose(updateAuth())
                         .compose(unwrap());
    }

    /**
     * Same chain as signInPilot, so the passenger's token and email are stored under the same
     * cache keys a pilot sign-in uses.
     */
    public Single<ApiUser> signInPassenger(String email, String password) {
        return apiService.signInPassenger(email, password)
                         .compose(verifyResponseError())
                         .compose(verifyRequestError())
                         .compose(updateAuth())
                         .compose(unwrap());
    }

    /**
     * Unlike the email sign-ins, this chain has no updateAuth step, so no response headers are
     * written to the cache here.
     */
    public Single<ApiUser> signInWithFacebook(String accessToken) {
        return apiService.signInWithFacebook(accessToken)
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * fields become a multipart form, and an "avatar" entry is sent as a file upload; see
     * buildMultipartFormBody.
     */
    public Single<ApiUser> signUpPassenger(Map<String, String> fields) {
        return apiService.signUpPassenger(buildMultipartFormBody(fields))
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiUser> signUpPilot(Map<String, String> fields) {
        return apiService.signUpPilot(buildMultipartFormBody(fields))
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Completable methods keep the error checks but drop the body, so success means only that the
     * request returned a 2xx status.
     */
    public Completable sendPassengerPasswordRecovery(String email) {
        return apiService.sendPassengerPasswordRecovery(email)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable sendPilotPasswordRecovery(String email) {
        return apiService.sendPilotPasswordRecovery(email)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiUser> sendDriverStatus(Map<String, Object> fields) {
        return apiService.updateDriverStatus(fields)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiRoute>> getPassengerRoutes() {
        return apiService.getPassengerRoutes()
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Arguments go to ApiService by position: starting place lat, lng and name, then finishing
     * place lat, lng and name, then pick-up and drop-off coordinates. All four objects must be
     * non-null, or the getter calls throw NullPointerException.
     */
    public Single<ApiRide> createRide(PlaceData startingPlace, PlaceData finishingPlace, Location pickUpLocation, Location dropOffLocation) {
        return apiService.createRide(startingPlace.getLat(),
                                     startingPlace.getLng(),
                                     startingPlace.getName(),
                                     finishingPlace.getLat(),
                                     finishingPlace.getLng(),
                                     finishingPlace.getName(),
                                     pickUpLocation.getLat(),
                                     pickUpLocation.getLng(),
                                     dropOffLocation.getLat(),
                                     dropOffLocation.getLng())
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiRide> createRideNoDestination(Location pickUpLocation) {
        return apiService.createRideNoDestination(pickUpLocation.getLat(),
                                                  pickUpLocation.getLng())
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable callDrivers(long rideId) {
        return apiService.callDrivers(rideId)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    /**
     * scheduleDate is sent as a full timestamp with a zone offset via toApiFormat.
     */
    public Completable scheduleRide(long rideId, Date scheduleDate) {
        return apiService.scheduleRide(rideId, toApiFormat(scheduleDate))
                         .compose(verifyErrors())
                         .toCompletable();
    }

    /**
     * dropOffTime goes through toApiFormat, so it carries the offset of the device's default zone.
     */
    public Single<ApiRide> finishRide(Long rideId, Location dropOffLocation, Date dropOffTime) {
        return apiService.finishRide(rideId, dropOffLocation.getLat(), dropOffLocation.getLng(), toApiFormat(dropOffTime))
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiUser> getCurrentPilot() {
        return apiService.getCurrentPilot()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiUser> getCurrentClient() {
        return apiService.getCurrentClient()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiRide> getPassengerCurrentRide() {
        return apiService.getPassengerCurrentRide()
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Passenger cancellation always sends the fixed reason "other" and a null motive;
     * cancelPilotRide lets the caller pass both.
     */
    public Completable cancelPassengerRide(long rideId) {
        return apiService.cancelRide(rideId, "other", null)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiRide> getPilotCurrentRide() {
        return apiService.getPilotCurrentRide()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiRide> getPassengerRide(Long rideId) {
        return apiService.getPassengerRide(rideId)
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Maps to ApiService.getRides.
     */
    public Single<List<ApiRide>> getRidesRequests() {
        return apiService.getRides()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable acceptRide(Long rideId) {
        return apiService.acceptRide(rideId)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiRide> getPilotRide(Long rideId) {
        return apiService.getPilotRide(rideId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable registerPassengerDevice(String pushToken, String operatingSystem) {
        return apiService.registerPassengerDevice(pushToken, operatingSystem)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable registerPilotDevice(String pushToken, String operatingSystem) {
        return apiService.registerPilotDevice(pushToken, operatingSystem)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable cancelPilotRide(long rideId, String reason, String motive) {
        return apiService.pilotCancelRide(rideId, reason, motive)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiRide> embarking(long rideId) {
        return apiService.embarking(rideId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiRide> startRide(long rideId) {
        return apiService.startRide(rideId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable rateRide(Long rideId, Integer stars, String bestFeature, String improvableFeature, String comment, Float perceivedValue) {
        return apiService.rateRide(rideId, stars, bestFeature, improvableFeature, comment, perceivedValue)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable signOutPilot() {
        return apiService.signOutPilot()
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiUser> updatePilot(Map<String, String> fields) {
        return apiService.updatePilot(buildMultipartFormBody(fields))
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable signOutPassenger() {
        return apiService.signOutPassenger()
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiUser> updatePassenger(Map<String, String> fields) {
        return apiService.updatePassenger(buildMultipartFormBody(fields))
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiSettings> getSettings() {
        return apiService.getSettings()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiLink> getMercadoPagoLink() {
        return apiService.linkMercadoPago()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable removePilotDevice(String pushToken) {
        return apiService.removePilotDevice(pushToken)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable removePassengerDevice(String pushToken) {
        return apiService.removePassengerDevice(pushToken)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable sendRideTrack(long rideId, List<ApiTrack> track) {
        return apiService.sendRideTrack(rideId, track)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<List<ApiCreditCard>> getClientCreditCards() {
        return apiService.getClientCreditCards()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiCreditCard> registerClientCreditCard(String oneTimeToken, String brand) {
        return apiService.registerClientCreditCard(oneTimeToken, brand)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiRide>> getPilotScheduledRides() {
        return apiService.getPilotScheduledRides()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiRatingSummary> getRatingSummary() {
        return apiService.getRatingSummary()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Completable sendBatteryNotice() {
        return apiService.sendBatteryNotice()
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Completable sendWeatherNotice(String forecast) {
        return apiService.sendWeatherNotice(forecast)
                         .compose(verifyErrors())
                         .toCompletable();
    }

    public Single<ApiRideHistory> getPassengerRideHistory(int page) {
        return apiService.getPassengerRideHistory(page)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiPointOfInterest>> getPointsOfInterest() {
        return apiService.getPointsOfInterest()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiRide>> getPassengerScheduledRides() {
        return apiService.getPassengerScheduledRides()
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Either date may be null, in which case null is passed for that query value instead of a
     * formatted string. Dates are formatted as four-digit year, month and day in the device's
     * zone, and Locale.US keeps the digits ASCII.
     */
    public Single<ApiRidesSummary> getRidesSummary(int page, Date fromDate, Date toDate) {
        SimpleDateFormat dateQueryFormat = new SimpleDateFormat(FORMAT_DATE_QUERY, Locale.US);
        return apiService.getRidesSummary(page, fromDate == null ? null : dateQueryFormat.format(fromDate), toDate == null ? null : dateQueryFormat.format(toDate))
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiBalance> getBalance() {
        return apiService.getBalance()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiRoute>> getPilotRoutes() {
        return apiService.getPilotRoutes()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiCoupon>> getActiveCoupons() {
        return apiService.getActiveCoupons()
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiCoupon> addCoupon(String couponId) {
        return apiService.addCoupon(couponId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<List<ApiPlan>> getActivePlans() {
        return apiService.getActivePlans()
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * The Boolean result is the response body itself.
     */
    public Single<Boolean> buyPlan(String planId) {
        return apiService.buyPlan(planId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<Boolean> cancelPlan(String planId) {
        return apiService.cancelPlan(planId)
                         .compose(verifyErrorsAndUnwrap());
    }

    public Single<ApiLocation> getLastDriverLocation(long rideId) {
        return apiService.getLastDriverLocation(rideId)
                         .compose(verifyErrorsAndUnwrap());
    }

    /**
     * Maps to ApiService.getActivePilots.
     */
    public Single<List<ApiAvailablePilot>> getAvailablePilots() {
        return apiService.getActivePilots()
                         .compose(verifyErrorsAndUnwrap());
    }


    /* Transformers */

    private <T> SingleTransformer<Response<T>, T> verifyErrorsAndUnwrap() {
        // Error checks always come before unwrap, so a failed response never reaches
        // Response::body.
        return upstream -> upstream.compose(verifyErrors())
                                   .compose(unwrap());
    }

    private <T> SingleTransformer<Response<T>, Response<T>> verifyErrors() {
        // verifyResponseError must run first. The exception it throws becomes an error signal that
        // verifyRequestError then sees and passes through unchanged.
        return upstream -> upstream.compose(verifyResponseError())
                                   .compose(verifyRequestError());
    }

    private <T> SingleTransformer<Response<T>, Response<T>> verifyResponseError() {
        // Throwing inside doOnSuccess turns the success into an error signal carrying the
        // exception. isSuccessful is true only for status 200 to 299, so a 404 response becomes
        // RequestException.httpError with the request URL, the response and the Retrofit instance.
        return upstream -> upstream.doOnSuccess(tResponse -> {
            if (!tResponse.isSuccessful()) {
                throw RequestException.httpError(tResponse.raw().request().url().toString(), tResponse, retrofit);
            }
        });
    }

    private <T> SingleTransformer<Response<T>, Response<T>> verifyRequestError() {
        // Classifies any upstream failure. An existing RequestException is kept as is, an
        // IOException such as a timeout or lost connection becomes a network error, and anything
        // else is wrapped as unexpected.
        return upstream -> upstream.onErrorResumeNext(throwable -> {
            if (throwable instanceof RequestException) {
                return Single.error(throwable);
            }

            if (throwable instanceof IOException) {
                return Single.error(RequestException.networkError((IOException) throwable));
            }

            return Single.error(RequestException.unexpectedError(throwable));
        });
    }

    private <T> SingleTransformer<Response<T>, T> unwrap() {
        // Emits just the body. RxJava 2 does not let map return null, so a successful response
        // with no body ends the Single with a NullPointerException instead of emitting null.
        return upstream -> upstream.map(Response::body);
    }

    private <T> SingleTransformer<Response<T>, Response<T>> updateAuth() {
        // Reads the token and email headers of the sign-in response and stores them under
        // USER_TOKEN and USER_EMAIL. A missing header yields null from headers().get, which is
        // passed to the cache as is.
        return upstream -> upstream.doOnSuccess(tResponse -> {
            cache.set("USER_TOKEN", tResponse.headers().get("token"));
            cache.set("USER_EMAIL", tResponse.headers().get("email"));
        });
    }

    private MultipartBody buildMultipartFormBody(Map<String, String> params) {
        // FORM type gives multipart/form-data, with one part per map entry in the map's iteration
        // order.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if ("avatar".equals(entry.getKey())) {
                if (entry.getValue() != null) {
                    File avatar = new File(entry.getValue());
                    bodyBuilder.addFormDataPart(entry.getKey(), avatar.getName(), RequestBody.create(MediaType.parse("image/*"), avatar));
                }
            } else {
                // Every other key is sent as a plain text field.
                bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        return bodyBuilder.build();
    }

    private String toApiFormat(Date date) {
        // Millisecond precision with an RFC 822 zone offset such as -0300, in the device's default
        // zone, with ASCII digits.
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // A new SimpleDateFormat per call means no instance is shared between threads, which
        // matters because the class is not thread-safe.
        return apiDateFormat.format(date);
    }
}
