/*
 * Reads and writes RestRefresh as a JSON object with one string key, refreshToken, through Moshi.
 * fromJson collects the value while scanning keys, skips any other key, and builds the object
 * after endObject. toJson emits the same single key.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestRefreshJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestRefresh>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  /**
   * Capacity 33 is 21 for the prefix, 11 for RestRefresh and 1 for the bracket.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RestRefresh").append(')')
  }

  override fun fromJson(reader: JsonReader): RestRefresh? {
    var refreshToken: String? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than reaching the missing-key error below.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no refreshToken key at all, the variable is still null and construction throws.
    return RestRefresh(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RestRefresh?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
