/*
 * Runs RegisterDevice over DefaultNotificationsRepository with a map-backed Cache and an ApiClient
 * whose registerPassengerDevice either records "token os" or fails while offline is set. Tests
 * read the recorded list to see when the server was actually called.
 */
package com.telsazo.notifications;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.repository.DefaultNotificationsRepository;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** RegisterDevice's rule: a device is registered once, again only when forced (a new token comes forced). */
public class RegisterDeviceTest {
    private final List<String> registered = new ArrayList<>();
    private boolean offline;
    private final Map<String, Object> stored = new HashMap<>();
    private final Cache cache = new Cache() {
        public void set(String key, Object value) {
            stored.put(key, value);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key, Class<T> type) throws NotFoundException {
            // Absent keys throw NotFoundException, as the interface method declares.
            if (!stored.containsKey(key)) throw new NotFoundException();
            return (T) stored.get(key);
        }

        public void clear() {
            stored.clear();
        }
    };
    /**
     * Only registerPassengerDevice is replaced, and it does no network work.
     */
    private final ApiClient server = new ApiClient(null, null, cache) {
        @Override
        public Completable registerPassengerDevice(String pushToken, String operatingSystem) {
            return offline ? Completable.error(new IOException("offline"))
                    : Completable.fromAction(() -> registered.add(pushToken + " " + operatingSystem));
        }
    };
    private final RegisterDevice registerDevice = new RegisterDevice(new DefaultNotificationsRepository(server, cache), "app_passenger");

    @Test
    public void registersOnceUntilForced() {
        registerDevice.execute("token-1", false).blockingAwait();
        // A second unforced call, with the device already registered, does not reach the server.
        registerDevice.execute("token-1", false).blockingAwait();
        assertEquals(asList("token-1 android"), registered);

        // Forcing with a new token registers it; the unforced repeat after it does not.
        registerDevice.execute("token-2", true).blockingAwait();
        registerDevice.execute("token-2", false).blockingAwait();
        assertEquals(asList("token-1 android", "token-2 android"), registered);
    }

    @Test
    public void aFailedRegistrationIsTriedAgain() {
        offline = true;
        // The failure reaches the caller as the IOException. Since nothing was recorded, the next
        // unforced call still registers.
        registerDevice.execute("token-1", true).test().assertError(IOException.class);
        offline = false;
        registerDevice.execute("token-1", false).blockingAwait();
        assertEquals(asList("token-1 android"), registered);
    }
}
