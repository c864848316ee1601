/*
 * OkHttp interceptor that reads the same cached user token and email but sends them as
 * DRIVER_TOKEN and DRIVER_EMAIL headers.
 */
package com.telsazo.data.client

import com.telsazo.data.Cache
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PilotAuthInterceptor(val cache: Cache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // A NotFoundException from the cache is swallowed and the request still goes out. If only
        // the email is missing, the token header has already been added.
        try {
            requestBuilder
                .addHeader(DRIVER_TOKEN, cache.get(USER_TOKEN, String::class.java))
                .addHeader(DRIVER_EMAIL, cache.get(USER_EMAIL, String::class.java))
        } catch (nfEx: Cache.NotFoundException) { }
        return chain.proceed(requestBuilder.build())
    }
}
