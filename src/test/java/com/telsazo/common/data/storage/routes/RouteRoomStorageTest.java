/*
 * Checks that RouteRoomStorage round-trips routes through Room. Routes are written through the
 * Route-to-DbRoute mappers, read back as DbRoute, mapped to Route again, and must equal what went
 * in, with paths, points and order included. Storing a second time deletes the old rows first, as
 * store does, so only the new set remains.
 */
package com.telsazo.common.data.storage.routes;

import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.mapper.RouteToDbRouteMapper;
import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.data.mapper.DbPathToPathMapper;
import com.telsazo.data.mapper.DbPointToPointMapper;
import com.telsazo.data.mapper.DbRouteToRouteMapper;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;
import com.telsazo.entity.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * Robolectric supplies the Application that TelsazoDatabase.build needs.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteRoomStorageTest {
    /**
     * One point mapper serves both the path mapper and the route's own points.
     */
    private final PointToDbPointMapper pointMapper = new PointToDbPointMapper();
    private final RouteRoomStorage storage = new RouteRoomStorage(
            TelsazoDatabase.build(RuntimeEnvironment.getApplication()).routesDao(),
            new RouteToDbRouteMapper(new PathToDbPathMapper(pointMapper), pointMapper));
    /**
     * The reverse direction, used only by read to turn rows back into Route objects.
     */
    private final DbRouteToRouteMapper routeMapper =
            new DbRouteToRouteMapper(new DbPathToPathMapper(new DbPointToPointMapper()), new DbPointToPointMapper());

    @Test
    public void routesAreReadBackWholeAndReplacedWhenStoredAgain() {
        Route first = new Route(1, "Centro",
                asList(new Path(10, asList(new Point(100, -23.50, -46.60), new Point(101, -23.51, -46.61)))),
                asList(new Point(102, -23.52, -46.62)));
        Route second = new Route(2, "Norte",
                asList(new Path(20, asList(new Point(200, -23.40, -46.50))), new Path(21, asList(new Point(201, -23.41, -46.51)))),
                asList(new Point(202, -23.42, -46.52), new Point(203, -23.43, -46.53)));
        store(asList(first, second));
        assertEquals(asList(first, second), read());

        // Same id 1 as first, with a new name, a different path and no loose points. After storing
        // it alone, route 2 must be gone and route 1 must carry only the new content.
        Route renewed = new Route(1, "Centro novo",
                asList(new Path(11, asList(new Point(110, -23.55, -46.65)))), Collections.emptyList());
        store(asList(renewed));
        assertEquals(asList(renewed), read());
    }

    // As DefaultRouteRepository stores fetched routes. Room refuses queries on the main thread.
    private void store(List<Route> routes) {
        offMain(() -> {
            storage.deleteAll();
            storage.insertAll(routes);
            return true;
        });
    }

    private List<Route> read() {
        return offMain(() -> {
            List<Route> routes = new ArrayList<>();
            for (DbRoute dbRoute : storage.getRoutes()) routes.add(routeMapper.map(dbRoute));
            return routes;
        });
    }

    private static <T> T offMain(Callable<T> callable) {
        // Runs the callable on the io scheduler and blocks the test thread for its result,
        // rethrowing its error if it fails.
        return Single.fromCallable(callable).subscribeOn(Schedulers.io()).blockingGet();
    }
}
