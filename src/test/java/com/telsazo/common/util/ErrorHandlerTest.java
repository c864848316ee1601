/*
 * Builds one ErrorHandler from name proxies for Strings and Logger, a plain Gson and a login
 * action that counts its calls. It then feeds the handler RequestExceptions of each kind and
 * checks the dialog and placeholder texts, the button texts, and which action a button runs, retry
 * or login.
 */
package com.telsazo.common.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.telsazo.common.util.dialog.DialogData;
import com.telsazo.common.util.placeholder.PlaceholderData;
import com.telsazo.data.client.RequestException;
import com.telsazo.util.Logger;
import com.telsazo.util.Strings;

import java.io.IOException;
import java.lang.reflect.Proxy;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the presenters get from ErrorHandler for each kind of failed request. Each text is the name
 * of its Strings member. Robolectric, since Retrofit looks for Android when it is built.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    /**
     * Counts of calls to the login action and to retry, so a test can tell which one a button ran.
     */
    private int logins;
    private int retries;

    private final ErrorHandler errorHandler = new ErrorHandler(names(Strings.class), names(Logger.class), new Gson(), () -> {
        logins++;
        return Unit.INSTANCE;
    });

    private Unit retry() {
        retries++;
        return Unit.INSTANCE;
    }

    private static <T> T names(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Drops a leading get and lowers the first letter: getErrorNetwork gives
            // "errorNetwork", and getErrorUnprocessable("Invalid CPF") gives "errorUnprocessable:
            // Invalid CPF". Methods that do not return String get null.
            String name = method.getName().replaceFirst("^get(.)", "$1");
            name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
            return method.getReturnType() != String.class ? null : args == null ? name : name + ": " + args[0];
        }));
    }

    private static RequestException http(int code, String body) {
        // A Retrofit with a Gson converter, handed to httpError along with the response; no
        // request is ever sent.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        Response<Object> response = Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
        return RequestException.httpError("http://127.0.0.1/rides", response, retrofit);
    }

    @Test
    public void networkErrorOffersToTryAgain() {
        DialogData dialog = errorHandler.getDialogData(RequestException.networkError(new IOException("offline")), this::retry);

        assertEquals("errorNetwork", dialog.getMessage());
        assertEquals("globalTryAgain", dialog.getButtonText());
        // Running the button action must call the retry passed in, exactly once.
        dialog.getButtonAction().invoke();
        assertEquals(1, retries);
    }

    @Test
    public void httpErrorShowsTheServersMessage() {
        String notFound = "{\"code\":12,\"message\":\"Ride not found\"}";

        assertEquals("Ride not found", errorHandler.getMessage(http(404, notFound)));
        PlaceholderData placeholder = errorHandler.getPlaceholderData(http(404, notFound), this::retry);
        assertEquals("Ride not found", placeholder.getMessage());
        assertEquals("globalTryAgain", placeholder.getButtonText());
        placeholder.onActionButtonClicked(null);
        assertEquals(1, retries);

        // A 422 shows its errors entry inside the unprocessable text. A body that is not JSON
        // gives the unknown text.
        assertEquals("errorUnprocessable: Invalid CPF",
                errorHandler.getMessage(http(422, "{\"errors\":[\"Invalid CPF\"]}")));
        assertEquals("errorUnknown", errorHandler.getMessage(http(502, "<html>Bad gateway</html>")));
    }

    @Test
    public void unauthorizedOffersTheLoginAction() {
        // A 401 ignores the server's message and offers login instead.
        RequestException unauthorized = http(401, "{\"message\":\"Token expired\"}");

        DialogData dialog = errorHandler.getDialogData(unauthorized, this::retry);
        assertEquals("errorUnauthorizedLoginNow", dialog.getMessage());
        assertEquals("globalDoLogin", dialog.getButtonText());
        dialog.getButtonAction().invoke();
        PlaceholderData placeholder = errorHandler.getPlaceholderData(unauthorized, this::retry);
        assertEquals("errorUnauthorizedLoginNow", placeholder.getMessage());
        placeholder.onActionButtonClicked(null);

        // Both the dialog button and the placeholder button ran login, and neither ran retry.
        assertEquals(2, logins);
        assertEquals(0, retries);
    }

    @Test
    public void unexpectedErrorGivesTheUnknownErrorText() {
        DialogData dialog = errorHandler.getDialogData(RequestException.unexpectedError(new IllegalStateException()), this::retry);
        assertEquals("errorUnknown", dialog.getMessage());
        assertEquals("globalTryAgain", dialog.getButtonText());
        // Any other Throwable, even one that is not a RequestException, also gives the unknown
        // text.
        assertEquals("errorUnknown", errorHandler.getPlaceholderData(new NullPointerException(), this::retry).getMessage());
    }
}
