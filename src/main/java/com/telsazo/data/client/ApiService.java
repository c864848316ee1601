/*
 * Defines the REST calls the app makes to its ride service with Retrofit, for passenger
 * ("clients") and pilot ("drivers") accounts, rides, payments, devices and settings. Retrofit
 * builds the implementation at runtime. Each method returns an RxJava Single that sends one HTTP
 * call per subscription, so nothing is sent until a caller subscribes. Every result is wrapped in
 * Response, so a non-2xx status arrives as a normal emission whose code and error body the caller
 * must check. Only transport or conversion failures reach onError.
 */
package com.telsazo.data.client;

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

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

  /**
   * The RequestBody is sent exactly as built, so the caller picks its media type and encoding;
   * updatePassenger, signUpPilot and updatePilot follow the same rule.
   */
  @POST("/api/v1/clients")
  Single<Response<ApiUser>> signUpPassenger(@Body RequestBody request);

  @PUT("/api/v1/clients/me/")
  Single<Response<ApiUser>> updatePassenger(@Body RequestBody request);

  @POST("/api/v1/drivers")
  Single<Response<ApiUser>> signUpPilot(@Body RequestBody request);

  /**
   * Shares verb and URL with updateDriverStatus, but sends a caller-built body, whereas
   * updateDriverStatus sends form fields taken from a map.
   */
  @PUT("/api/v1/drivers/me/")
  Single<Response<ApiUser>> updatePilot(@Body RequestBody request);

  @GET("/api/v1/clients/me")
  Single<Response<ApiUser>> getCurrentClient();

  @GET("/api/v1/clients/me/cards")
  Single<Response<List<ApiCreditCard>>> getClientCreditCards();

  @GET("/api/v1/clients/routes")
  Single<Response<List<ApiRoute>>> getPassengerRoutes();

  @POST("/api/v1/drivers/me/mp_links")
  Single<Response<ApiLink>> linkMercadoPago();

  @GET("/api/v1/drivers/me")
  Single<Response<ApiUser>> getCurrentPilot();

  @GET("/api/v1/clients/me/rides/current")
  Single<Response<ApiRide>> getPassengerCurrentRide();

  /**
   * rideId is written into the path, e.g. 42 gives /api/v1/drivers/me/rides/42/start; the other
   * ride actions build their URLs the same way.
   */
  @PUT("/api/v1/drivers/me/rides/{ride_id}/start")
  Single<Response<ApiRide>> startRide(@Path("ride_id") long rideId);

  @GET("/api/v1/drivers/routes")
  Single<Response<List<ApiRoute>>> getPilotRoutes();

  @GET("/api/v1/clients/me/rides/{ride_id}")
  Single<Response<ApiRide>> getPassengerRide(@Path("ride_id") long rideId);

  /**
   * page is a primitive int and is always sent; Retrofit leaves a null fromDate or toDate out of
   * the query string rather than sending it empty, and the strings pass through without any date
   * formatting here.
   */
  @GET("/api/v1/drivers/me/rides")
  Single<Response<ApiRidesSummary>> getRidesSummary(@Query("page") int page, @Query("from") String fromDate, @Query("to") String toDate);

  @FormUrlEncoded
  @PUT("/api/v1/clients/me/rides/{ride_id}/cancel")
  Single<Response<Void>> cancelRide(@Path("ride_id") long rideId, @Field("reason") String reason, @Field("other_text") String otherText);

  @GET("/api/v1/drivers/me/rides/current")
  Single<Response<ApiRide>> getPilotCurrentRide();

  /**
   * The coordinates are boxed so a caller can pass null, which drops that field from the form
   * body; dropOffPointTime is sent verbatim.
   */
  @FormUrlEncoded
  @PUT("/api/v1/drivers/me/rides/{ride_id}/finish")
  Single<Response<ApiRide>> finishRide(@Path("ride_id") long rideId, @Field("actual_drop_off_point_lat") Double actualDropOffPointLat,
                                                                     @Field("actual_drop_off_point_lng") Double actualDropOffPointLng,
                                                                     @Field("drop_off_point_time") String dropOffPointTime);

  @GET("/api/v1/clients/me/rides/scheduled")
  Single<Response<List<ApiRide>>> getPassengerScheduledRides();

  @GET("/api/v1/clients/me/rides")
  Single<Response<ApiRideHistory>> getPassengerRideHistory(@Query("page") int page);

  @GET("/api/v1/drivers/me/rides/scheduled")
  Single<Response<List<ApiRide>>> getPilotScheduledRides();

  @GET("/api/v1/drivers/me/rides/{ride_id}")
  Single<Response<ApiRide>> getPilotRide(@Path("ride_id") long rideId);

  @GET("/api/v1/clients/me/plans")
  Single<Response<List<ApiPlan>>> getActivePlans();

  /**
   * planId is a String placed into the path and URL-encoded; the Boolean comes from the converter
   * and is null when the reply has no body, such as a 204.
   */
  @DELETE("/api/v1/clients/me/plans/{plan_id}")
  Single<Response<Boolean>> cancelPlan(@Path("plan_id") String plan_id);

  @FormUrlEncoded
  @PUT("/api/v1/drivers/me/rides/{ride_id}/cancel")
  Single<Response<Void>> pilotCancelRide(@Path("ride_id") long rideId, @Field("reason") String reason, @Field("other_text") String otherText);

  @PUT("/api/v1/drivers/me/rides/{ride_id}/accept")
  Single<Response<Void>> acceptRide(@Path("ride_id") long rideId);

  @PUT("/api/v1/drivers/me/rides/{ride_id}/embarking")
  Single<Response<ApiRide>> embarking(@Path("ride_id") long rideId);

  /**
   * Each null argument is simply not encoded, so a request may carry, for example, only the
   * starting point. Numbers become text through the string converter, which defaults to toString
   * (e.g. -34.6 is sent as -34.6), and the address strings are form-encoded.
   */
  @FormUrlEncoded
  @POST("/api/v1/clients/me/rides")
  Single<Response<ApiRide>> createRide(@Field("starting_point_lat") Double startPointLat,
                                       @Field("starting_point_lng") Double startPointLng,
                                       @Field("starting_point_address") String startPointAddress,
                                       @Field("finishing_point_lat") Double finishingPointLat,
                                       @Field("finishing_point_lng") Double finishingPointLng,
                                       @Field("finishing_point_address") String endPointAddress,
                                       @Field("pick_up_point_lat") Double pickUpPointLat,
                                       @Field("pick_up_point_lng") Double pickUpPointLng,
                                       @Field("drop_off_point_lat") Double dropOffPointLat,
                                       @Field("drop_off_point_lng") Double dropOffPointLng);

  /**
   * scheduleDate goes into the form body as given; no date formatting is done here, so the caller
   * must already hold the text the server expects.
   */
  @FormUrlEncoded
  @POST("/api/v1/clients/me/rides/{ride_id}/schedule")
  Single<Response<Void>> scheduleRide(@Path("ride_id") long rideId, @Field("scheduled_to") String scheduleDate);

  @POST("/api/v1/clients/me/rides/{ride_id}/call")
  Single<Response<Void>> callDrivers(@Path("ride_id") long rideId);

  @FormUrlEncoded
  @POST("api/v1/drivers/sign_in")
  Single<Response<ApiUser>> signInPilot(@Field("email") String email, @Field("password") String password);

  @FormUrlEncoded
  @POST("/api/v1/clients/sign_in")
  Single<Response<ApiUser>> signInPassenger(@Field("email") String email, @Field("password") String password);

  @FormUrlEncoded
  @POST("/api/v1/drivers/me/rides")
  Single<Response<ApiRide>> createRideNoDestination(
      @Field("pick_up_point_lat") Double pickUpPointLat,
      @Field("pick_up_point_lng") Double pickUpPointLng);

  @FormUrlEncoded
  @POST("/api/v1/drivers/me/devices")
  Single<Response<Void>> registerPilotDevice(@Field("token") String token, @Field("platform") String platform);

  @DELETE("/api/v1/drivers/me/devices/{token}/android")
  Single<Response<Void>> removePilotDevice(@Path("token") String token);

  @FormUrlEncoded
  @POST("/api/v1/clients/me/devices")
  Single<Response<Void>> registerPassengerDevice(@Field("token") String token, @Field("platform") String platform);

  @DELETE("/api/v1/clients/me/devices/{token}/android")
  Single<Response<Void>> removePassengerDevice(@Path("token") String token );

  @DELETE("/api/v1/clients/sign_out")
  Single<Response<Void>> signOutPassenger();

  @DELETE("/api/v1/drivers/sign_out")
  Single<Response<Void>> signOutPilot();

  @FormUrlEncoded
  @POST("/api/v1/clients/me/rides/{ride_id}/rating")
  Single<Response<Void>> rateRide(
      @Path("ride_id") Long rideId,
      @Field("stars") Integer numberOfStars,
      @Field("best_feature") String bestFeature,
      @Field("feature_to_improve") String featureToImprove,
      @Field("comment") String comment,
      @Field("perceived_value") Float perceivedValue);

  @FormUrlEncoded
  @POST("/api/v1/auth/facebook")
  Single<Response<ApiUser>> signInWithFacebook(@Field("access_token") String accessToken);

  @GET("/api/v1/clients/me/rides/{ride_id}/driver_location")
  Single<Response<ApiLocation>> getLastDriverLocation(@Path("ride_id") long rideId);

  @FormUrlEncoded
  @POST("/api/v1/drivers/recover_password")
  Single<Response<Void>> sendPilotPasswordRecovery(@Field("email") String email);

  @FormUrlEncoded
  @POST("/api/v1/clients/recover_password")
  Single<Response<Void>> sendPassengerPasswordRecovery(@Field("email") String email);

  @FormUrlEncoded
  @POST("/api/v1/clients/me/coupons")
  Single<Response<ApiCoupon>> addCoupon(@Field("code") String couponCode);

  @GET("/api/v1/clients/me/coupons")
  Single<Response<List<ApiCoupon>>> getActiveCoupons();

  @GET("/api/v1/points_of_interest")
  Single<Response<List<ApiPointOfInterest>>> getPointsOfInterest();

  @POST("/api/v1/drivers/me/send_battery_request")
  Single<Response<Void>> sendBatteryNotice();

  /**
   * Each map entry becomes one form field named by its key, with the value converted to text, e.g.
   * {"k": true} is sent as k=true. Retrofit throws if the map, a key or a value is null, so leave
   * a key out rather than mapping it to null.
   */
  @FormUrlEncoded
  @PUT("/api/v1/drivers/me/")
  Single<Response<ApiUser>> updateDriverStatus(@FieldMap Map<String, Object> params);

  @FormUrlEncoded
  @POST("/api/v1/clients/me/cards")
  Single<Response<ApiCreditCard>> registerClientCreditCard(@Field("token") String id, @Field("payment_method_id") String paymentMethodId);

  @FormUrlEncoded
  @POST("/api/v1/drivers/routes/weather_notice")
  Single<Response<Void>> sendWeatherNotice(@Field("kind") String kind);

  @GET("/api/v1/configurations")
  Single<Response<ApiSettings>> getSettings();

  @GET("/api/v1/drivers/me/rides/open_calls")
  Single<Response<List<ApiRide>>> getRides();

  @GET("/api/v1/drivers/me/balance")
  Single<Response<ApiBalance>> getBalance();

  /**
   * The whole list is turned into one request body by the registered converter, so each call
   * uploads every given track at once, and an empty list still issues a request.
   */
  @POST("/api/v1/drivers/me/rides/{ride_id}/tracks")
  Single<Response<Void>> sendRideTrack(@Path("ride_id") long rideId, @Body List<ApiTrack> tracks);

  @GET("/api/v1/drivers/me/ratings/summary")
  Single<Response<ApiRatingSummary>> getRatingSummary();

  @GET("/api/v1/drivers_available")
  Single<Response<List<ApiAvailablePilot>>> getActivePilots();

  @FormUrlEncoded
  @POST("/api/v1/clients/me/plans")
  Single<Response<Boolean>> buyPlan(@Field("plan_id") String planId);
}
