/*
 * Loads the available countries from remote configuration: the JSON string stored under one key is
 * parsed by the injected list adapter and then mapped to Country values. The first call fetches
 * and activates remote values and waits for that to finish, and later calls reuse the active
 * values once the flag is set.
 */
package com.zalvodex.neurodiem.data

import com.zalvodex.neurodiem.core.RemoteConfigRepository
import com.zalvodex.neurodiem.core.model.Country
import com.zalvodex.neurodiem.data.config.RemoteConfigCountry
import com.zalvodex.neurodiem.data.config.RemoteConfigCountryMapper
import com.zalvodex.neurodiem.utils.await
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter

class ServiceRemoteConfigRepository(
        private val listAdapter: JsonAdapter<List<RemoteConfigCountry>>,
        private val countryMapper: RemoteConfigCountryMapper
) : RemoteConfigRepository {

    private var initialized = false

    override suspend fun getAvailableCountries(): List<Country> {
        val config = getRemoteConfig()

        val jsonString = config.getString(COUNTRIES_KEY)
        // A null parse result becomes an empty list, so the caller gets no countries instead of an
        // exception.
        val countryList = listAdapter.fromJson(jsonString).orEmpty()
        return countryMapper.map(countryList)
    }

    private suspend fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return when {
            initialized -> remoteConfig
            else -> {
                remoteConfig.fetchAndActivate().await()
                // The flag is set only after the fetch completes, so a fetch that throws leaves it
                // false.
                initialized = true
                remoteConfig
            }
        }
    }

    companion object {
        private const val COUNTRIES_KEY = "countries"
    }
}
