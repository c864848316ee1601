/*
 * The client side is wired from OkHttp with AuthInterceptor, Retrofit with Gson and RxJava 2
 * adapters, ApiClient and DefaultUserRepository, pointed at the server BackendStub.start opens
 * before each test and BackendStub.stop closes after it. The test then signs up, signs in, fetches
 * the current user and signs in with a wrong password, in that order. One Gson and one
 * PreferencesCache serve the interceptor, the client, the repository and the assertions, so what
 * sign-in stores is what the later request and the checks read.
 */
package com.telsazo.user;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsazo.common.util.PreferencesCache;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.AuthInterceptor;
import com.telsazo.data.client.RequestException;
import com.telsazo.data.client.adapter.LocalTimeDeserializer;
import com.telsazo.data.entity.ApiError;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper;
import com.telsazo.data.mapper.ApiUserToUserMapper;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.entity.User;
import com.telsazo.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * SignUp and SignIn through DefaultUserRepository and ApiClient, wired as ApiModule wires them, against
 * the backend stand-in. Robolectric, since OkHttp takes the Android platform when it finds its classes.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpSignInBackendTest {
    /**
     * The date pattern equals Backend.DATE_FORMAT, so dates the server writes parse back;
     * LocalTime fields go through LocalTimeDeserializer.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer()).create();
    private final Cache cache = new PreferencesCache(RuntimeEnvironment.getApplication()
            .getSharedPreferences("GENERAL_PREFERENCES", Context.MODE_PRIVATE), gson);
    private UserRepository repository;

    @Before
    public void startBackend() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new AuthInterceptor(cache)).build();
        // The base URL is whatever BackendStub.start returns, so each test talks to the server
        // opened for it.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(BackendStub.start())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        ApiClient apiClient = new ApiClient(retrofit, retrofit.create(ApiService.class), cache);
        repository = new DefaultUserRepository(apiClient, cache, new ApiUserToUserMapper(), new ApiBalanceToBalanceMapper(), "app_passenger");
    }

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void signedUpPassengerSignsInAndAWrongPasswordFailsWithTheServerMessage() throws Exception {
        // The three bytes go up as the avatar; Backend.applyProfile keeps the upload, and userJson
        // then answers an avatar URL, which the sign-in result must carry.
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        Map<Integer, String> fields = new HashMap<>();
        fields.put(UserFields.NAME, "Maria Souza");
        fields.put(UserFields.EMAIL, "maria@example.com");
        fields.put(UserFields.PHONE_NUMBER, "(19) 99999-0000");
        // segredo1 has eight characters, clearing Backend.checkPassword's six-character minimum,
        // and matches its confirmation.
        fields.put(UserFields.PASSWORD, "segredo1");
        fields.put(UserFields.PASSWORD_CONFIRMATION, "segredo1");
        fields.put(UserFields.AVATAR_PATH, avatar.getPath());
        // await blocks until the request over HTTP has ended, so the assertions run on a
        // terminated stream.
        new SignUp(repository).execute(fields, "app_passenger").test().await().assertComplete();

        User user = new SignIn(repository).execute("maria@example.com", "segredo1", "app_passenger").test().await().values().get(0);
        assertEquals("Maria Souza", user.getName());
        assertNotNull(user.getAvatarUrl());
        // Backend.session answers with token and email headers beside the user; the e-mail is
        // expected to land in the shared cache under USER_EMAIL.
        assertEquals("maria@example.com", cache.get("USER_EMAIL", String.class));
        // The stored token signs the next call.
        assertEquals("(19) 99999-0000", repository.getCurrent(true).test().await().values().get(0).getPhone());

        // The wrong password reaches the server, where Backend.signIn fails with 401 and the
        // message read back below from the ApiError body.
        Throwable error = new SignIn(repository).execute("maria@example.com", "errado12", "app_passenger").test().await().errors().get(0);
        RequestException requestError = (RequestException) error;
        assertEquals(401, requestError.getResponse().code());
        assertEquals("E-mail ou senha inválidos.", requestError.getErrorBodyAs(ApiError.class, gson).getStatusDescription());
    }
}
