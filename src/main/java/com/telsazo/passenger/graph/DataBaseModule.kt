/*
 * Provides the app's database and its routes DAO as singletons to the Dagger graph. The DAO is
 * taken from that same database instance, so every RoutesDao user shares one database.
 */
package com.telsazo.passenger.graph

import android.content.Context
import com.telsazo.common.data.storage.TelsazoDatabase
import com.telsazo.common.data.storage.routes.RoutesDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class DataBaseModule {

    @Provides
    @Singleton
    internal fun provideTelsazoDatabase(@Named("APPLICATION_CONTEXT_NAME") context: Context): TelsazoDatabase
            = TelsazoDatabase.build(context)

    @Provides
    @Singleton
    internal fun provideRoutesDao(telsazoDatabase: TelsazoDatabase): RoutesDao
            = telsazoDatabase.routesDao()
}
