/*
 * Fetches a walking route between two locations from the Google Directions API and flattens it
 * into one ordered list of points. getDirections defers the blocking request until subscription,
 * and then the first route's first leg is decoded step by step into Location values.
 */
package com.telsazo.passenger.data

import android.content.Context
import com.telsazo.directions.DirectionsRepository
import com.telsazo.entity.Location
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.OkHttpRequestHandler
import com.google.maps.model.TravelMode
import io.reactivex.Single
import okhttp3.HttpUrl
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Named

class DefaultDirectionsRepository @Inject constructor(
        @Named("APPLICATION_CONTEXT_NAME") context: Context
) : DirectionsRepository {

    private val apiKey = System.getProperty("telsazo.maps.key", "YOUR_GOOGLE_MAPS_API_KEY")
    // The system property "telsazo.api.url" sends the requests to that host (a local stand-in).
    private val geoContext = GeoApiContext.Builder(OkHttpRequestHandler.Builder().apply {
        // When the property parses as a URL, every request keeps its path and query but takes that
        // URL's scheme, host and port.
        HttpUrl.parse(System.getProperty("telsazo.api.url", ""))?.let { base ->
            okHttpClientBuilder().addInterceptor { chain ->
                val url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
    }).apiKey(apiKey).disableRetries().build()

    /**
     * fromCallable runs the blocking request only on subscription, on the subscriber's scheduler,
     * and any exception thrown by the request or by GetRouteFailed reaches the subscriber as
     * onError.
     */
    override fun getDirections(start: Location, end: Location): Single<List<Location>> = Single
            .fromCallable { getDirectionsSynchronously(start, end) }

    private fun getDirectionsSynchronously(start: Location, end: Location): List<Location> {
        val directionsApiRequest = DirectionsApi.getDirections(geoContext,
                start.concatCoordinates(),
                end.concatCoordinates()
        )
        directionsApiRequest.mode(TravelMode.WALKING)
        val result = directionsApiRequest.await()

        // An empty route list is reported as GetRouteFailed. Otherwise only the first route and
        // its first leg are used, and each step's decoded polyline points are appended in step
        // order.
        if (result.routes.size == 0) {
            throw DirectionsRepository.GetRouteFailed()
        } else {
            val leg = result.routes[0].legs[0]
            val locations: MutableList<Location> = LinkedList()
            leg.steps.forEach { step ->
                val latLngs = step.polyline.decodePath()
                latLngs.forEach { latLng -> locations.add(Location(latLng.lat, latLng.lng)) }
            }
            return locations
        }
    }

    /**
     * Formats the location the way the request expects, e.g. lat 52.5 and lng 13.4 give
     * "52.5,13.4".
     */
    private fun Location.concatCoordinates(): String = "$lat,$lng"
}
