/*
 * Reads and writes RemoteConfigCountry as a JSON object with locale and key fields. Reading
 * matches each name through the options index, rejects explicit nulls, skips unknown names, and
 * throws if either field is still absent once the object ends.
 */
package com.zalvodex.neurodiem.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigCountryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigCountry>() {
    /**
     * The order here matters, because selectName returns 0 for locale and 1 for key, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locale", "key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "locale")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteConfigCountry").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfigCountry {
        var locale: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. This is a different error from a missing
                // field, which is only detected after endObject.
                0 -> locale = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locale", "locale", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name appears more than once, the last value read is kept.
        return RemoteConfigCountry(
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfigCountry?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
