/*
 * Turns parsed remote country entries into Country models, keeping their order, by parsing each
 * locale string as a BCP 47 language tag.
 */
package com.zalvodex.neurodiem.data.config

import com.zalvodex.neurodiem.core.model.Country
import java.util.Locale

class RemoteConfigCountryMapper {
    fun map(list: List<RemoteConfigCountry>): List<Country> =
        list.map { map(it) }

    private fun map(remoteConfigCountry: RemoteConfigCountry): Country {
        val (locale, key) = remoteConfigCountry
        return Country(Locale.forLanguageTag(locale), key)
    }
}
