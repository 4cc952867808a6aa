/*
 * Suspending contract that supplies the list of Country values available from remote
 * configuration.
 */
package com.zalvodex.neurodiem.core

import com.zalvodex.neurodiem.core.model.Country

interface RemoteConfigRepository {
  suspend fun getAvailableCountries(): List<Country>
}
