package com.telsazo.data.client;

import com.google.gson.Gson;

import java.io.IOException;

import okio.BufferedSource;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed request: the server answered with an error status (HTTP), no answer came (NETWORK), or
 * anything else went wrong (UNEXPECTED). Only HTTP errors carry a response.
 */
public class RequestException extends RuntimeException {

    public enum Kind { NETWORK, HTTP, UNEXPECTED }

    private final Kind kind;
    private final Response<?> response;

    private RequestException(String message, Throwable cause, Kind kind, Response<?> response) {
        super(message, cause);
        this.kind = kind;
        this.response = response;
    }

    /** The message ends with the server's error body. */
    public static RequestException httpError(String url, Response<?> response, Retrofit retrofit) {
        return new RequestException(response.code() + " " + response.message() + " " + url + " " + peekErrorBody(response),
                null, Kind.HTTP, response);
    }

    // Reads a copy, so that getErrorBodyAs still finds the whole body.
    private static String peekErrorBody(Response<?> response) {
        try {
            BufferedSource source = response.errorBody().source();
            source.request(Long.MAX_VALUE);
            return source.buffer().clone().readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    public static RequestException networkError(IOException exception) {
        return new RequestException(exception.getMessage(), exception, Kind.NETWORK, null);
    }

    public static RequestException unexpectedError(Throwable exception) {
        return new RequestException(exception.getMessage(), exception, Kind.UNEXPECTED, null);
    }

    public Kind getKind() {
        return kind;
    }

    public Response<?> getResponse() {
        return response;
    }

    /**
     * Reads the error body as JSON of the given type; a body that is not JSON throws
     * MalformedJsonException. The body can be read once.
     */
    public <T> T getErrorBodyAs(Class<T> type, Gson gson) throws IOException {
        return gson.getAdapter(type).fromJson(response.errorBody().charStream());
    }
}
