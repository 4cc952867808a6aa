/*
 * Converts RestRefreshResult to and from a JSON object holding the string keys accessToken and
 * idToken. fromJson accepts the keys in any order and discards unrecognised keys with their
 * values. It constructs the result only once both keys have been seen. toJson always writes
 * accessToken before idToken, and both fields share one String adapter.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestRefreshResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestRefreshResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "idToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Capacity 39 equals the label length: 21 for the prefix, 17 for RestRefreshResult and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RestRefreshResult").append(')')
  }

  override fun fromJson(reader: JsonReader): RestRefreshResult? {
    var accessToken: String? = null
    var idToken: String? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key, even when the value is a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestRefreshResult(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RestRefreshResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("idToken")
    stringAdapter.toJson(writer, value.idToken)
    writer.endObject()
  }
}
