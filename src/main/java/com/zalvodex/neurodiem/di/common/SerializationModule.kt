/*
 * Builds the Moshi adapter for a JSON list of RemoteConfigCountry. The parameterized type keeps
 * the element type, which List::class.java alone would lose to erasure.
 */
package com.zalvodex.neurodiem.di.common

import com.zalvodex.neurodiem.data.config.RemoteConfigCountry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides

@Module
internal class SerializationModule {

    @Provides
    internal fun provideListAdapter(moshi: Moshi): JsonAdapter<List<RemoteConfigCountry>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteConfigCountry::class.java)
    )
}
