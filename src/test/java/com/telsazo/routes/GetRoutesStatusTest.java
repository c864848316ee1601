/*
 * The tests give GetRoutesStatus a Cache backed by the stored map and set only the date under
 * GetRoutesStatus.LAST_UPDATE_DATE. They expect NOT_STORED with no date, UP_TO_DATE at six days
 * old and EXPIRED at eight.
 */
package com.telsazo.routes;

import com.telsazo.data.Cache;

import org.junit.Test;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class GetRoutesStatusTest {

    private final Map<String, Object> stored = new HashMap<>();
    private final GetRoutesStatus getRoutesStatus = new GetRoutesStatus(new Cache() {
        @Override
        public void set(String key, Object value) {
            stored.put(key, value);
        }

        @Override
        public <T> T get(String key, Class<T> type) throws NotFoundException {
            // A missing key throws NotFoundException rather than returning null; a value of
            // another type fails in type.cast with ClassCastException.
            if (!stored.containsKey(key)) throw new NotFoundException();
            return type.cast(stored.get(key));
        }

        @Override
        public void clear() {
            stored.clear();
        }
    });

    private GetRoutesStatus.Status updatedDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // Days count back from now, so the cases sit one day either side of seven and the seventh
        // day itself is not checked.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        stored.put(GetRoutesStatus.LAST_UPDATE_DATE, calendar.getTime());
        return getRoutesStatus.execute().blockingGet();
    }

    @Test
    public void noUpdateDateIsNotStored() {
        assertEquals(GetRoutesStatus.Status.NOT_STORED, getRoutesStatus.execute().blockingGet());
    }

    @Test
    public void updatedWithinSevenDaysIsUpToDate() {
        assertEquals(GetRoutesStatus.Status.UP_TO_DATE, updatedDaysAgo(6));
    }

    @Test
    public void updatedMoreThanSevenDaysAgoIsExpired() {
        assertEquals(GetRoutesStatus.Status.EXPIRED, updatedDaysAgo(8));
    }
}
