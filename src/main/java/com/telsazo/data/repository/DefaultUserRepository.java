/*
 * Bridges the user repository interface to the remote API, turning API user and balance objects
 * into domain objects through the injected mappers. Calls that yield the signed-in user (sign-in,
 * profile updates, a forced refresh of the current user, pilot status updates) store the mapped
 * result in the shared cache under one key, and getCurrent without a refresh reads it back from
 * there. Sign-out clears the whole cache. Form data keyed by numeric field ids is renamed to API
 * parameter names before it is sent.
 */
package com.telsazo.data.repository;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Balance;
import com.telsazo.entity.PilotAttributes;
import com.telsazo.entity.User;
import com.telsazo.user.SendPilotStatus;
import com.telsazo.user.UserFields;
import com.telsazo.user.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class DefaultUserRepository implements UserRepository {

    /**
     * Single cache key for the signed-in user; every cacheUser write overwrites it and
     * getCurrent(false) reads it.
     */
    private static final String CURRENT_USER = "CURRENT_USER";

    private final ApiClient apiClient;
    private final Cache cache;
    private final Mapper<ApiUser, User> mapper;
    private final Mapper<ApiBalance, Balance> balanceMapper;
    /**
     * Compared against "app_pilot" in getCurrent to choose the pilot or the client endpoint when
     * refreshing.
     */
    private final String appType;

    @Inject
    public DefaultUserRepository (ApiClient apiClient, Cache cache, Mapper<ApiUser, User> mapper, Mapper<ApiBalance, Balance> balanceMapper, @Named("NAME_APP_TYPE") String appType) {
        this.apiClient = apiClient;
        this.cache = cache;
        this.mapper = mapper;
        this.balanceMapper = balanceMapper;
        this.appType = appType;
    }

    @Override
    public Single<User> getCurrent (Boolean ignoreCache) {
        final Single<User> user;
        // With ignoreCache true, a pilot app fetches from the pilot endpoint and any other app
        // type fetches from the client endpoint; both refresh the cache on success.
        if (ignoreCache && "app_pilot".equals(this.appType)) {
            user = apiClient.getCurrentPilot()
                    .map(mapper::map)
                    .doOnSuccess(this::cacheUser);
        } else if (ignoreCache) {
            user = apiClient.getCurrentClient()
                    .map(mapper::map)
                    .doOnSuccess(this::cacheUser);
        } else {
            // The cache read is deferred until subscription, so it sees whatever the latest
            // successful sign-in, update or refresh stored, not the state at call time.
            user = Single.fromCallable(() -> cache.get(CURRENT_USER, User.class));
        }
        return user;
    }

    @Override
    public Single<User> signInPilot (String email, String password) {
        return apiClient.signInPilot(email, password)
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    @Override
    public Single<User> signInPassenger (String email, String password) {
        return apiClient.signInPassenger(email, password)
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    @Override
    public Single<User> signInWithFacebook (String facebookToken) {
        return apiClient.signInWithFacebook(facebookToken)
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    @Override
    public Single<User> signUpPassenger (Map<Integer, String> userFields) {
        // Sign-up results are mapped but not cached, so the cached current user stays as it was
        // until a sign-in. Field names are translated when this method is called, so an unknown
        // field id throws here rather than through the Single.
        return apiClient.signUpPassenger(buildApiUserFields(userFields))
                .map(mapper::map);
    }

    @Override
    public Single<User> signUpPilot (Map<Integer, String> userFields) {
        return apiClient.signUpPilot(buildApiUserFields(userFields))
                .map(mapper::map);
    }

    @Override
    public Completable sendPassengerPasswordRecovery(String email) {
        return apiClient.sendPassengerPasswordRecovery(email);
    }

    @Override
    public Completable sendPilotPasswordRecovery(String email) {
        return apiClient.sendPilotPasswordRecovery(email);
    }

    @Override
    public Completable signOutPilot () {
        // API errors are turned into completion, so the cache is still cleared when the server
        // call fails.
        return apiClient.signOutPilot()
                .onErrorResumeNext(t -> Completable.complete())
                .doOnComplete(cache::clear);
    }

    @Override
    public Single<User> updatePilot(Map<Integer, String> userFields) {
        return apiClient.updatePilot(buildApiUserFields(userFields))
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    @Override
    public Completable signOutPassenger () {
        return apiClient.signOutPassenger()
                .onErrorResumeNext(t -> Completable.complete())
                .doOnComplete(cache::clear);
    }

    @Override
    public Single<User> updatePassenger(Map<Integer, String> userFields) {
        return apiClient.updatePassenger(buildApiUserFields(userFields))
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    @Override
    public Completable removePilotDevice(String deviceToken) {
        return apiClient.removePilotDevice(deviceToken);
    }

    @Override
    public Completable removePassengerDevice(String deviceToken) {
        return apiClient.removePassengerDevice(deviceToken);
    }

    @Override
    public Single<Balance> getBalance() {
        return apiClient.getBalance()
                .map(balanceMapper::map);
    }

    @Override
    public Single<User> sendDriverStatusAndLocation(PilotAttributes pilot) {
        // Only non-null attributes are sent, and a location contributes both "lat" and "lng". For
        // example, a status with no location yields the one-entry map {"status": value}.
        Map<String, Object> pilotFields = new HashMap<>();
        if (pilot.getStatus() != null) {
            pilotFields.put("status", pilot.getStatus());
        }
        if (pilot.getLocation() != null) {
            pilotFields.put("lat", pilot.getLocation().getLat());
            pilotFields.put("lng", pilot.getLocation().getLng());
        }
        // With neither status nor location the map is empty, and the Single fails with
        // EmptyRequestException without any API call.
        return pilotFields.isEmpty()
                ? Single.error(new SendPilotStatus.EmptyRequestException())
                : apiClient.sendDriverStatus(pilotFields)
                .map(mapper::map)
                .doOnSuccess(this::cacheUser);
    }

    private void cacheUser (User user) {
        cache.set(CURRENT_USER, user);
    }

    private Map<String, String> buildApiUserFields (Map<Integer, String> userFields) {
        // Each numeric key is renamed through getApiUserField and its value is kept; for example
        // {NAME: "x", EMAIL: "y"} becomes {"name": "x", "email": "y"}. An empty input gives an
        // empty map.
        Map<String, String> apiUserFields = new HashMap<>();
        for (Map.Entry<Integer, String> field : userFields.entrySet()) {
            apiUserFields.put(getApiUserField(field.getKey()), field.getValue());
        }
        return apiUserFields;
    }

    // Maps a numeric user field id to the parameter name used by the API.
    private String getApiUserField (Integer userField) {
        switch (userField) {
            case UserFields.NAME:
                return "name";
            case UserFields.EMAIL:
                return "email";
            case UserFields.PHONE_NUMBER:
                return "phone";
            case UserFields.CPF:
                return "cpf";
            case UserFields.PASSWORD:
                return "password";
            case UserFields.PASSWORD_CONFIRMATION:
                return "password_confirmation";
            case UserFields.USERNAME:
                return "username";
            case UserFields.RG:
                return "rg";
            case UserFields.AVATAR_PATH:
                return "avatar";
            case UserFields.BIRTH_DATE:
                return "birth_date";
            default:
                // Any id outside the listed constants aborts the whole field conversion with this
                // exception.
                throw new RuntimeException("Unknown user field: " + userField);
        }
    }

}
