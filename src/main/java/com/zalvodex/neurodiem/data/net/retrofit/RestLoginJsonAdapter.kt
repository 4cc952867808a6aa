/*
 * Converts RestLogin to and from a JSON object with string keys email and password, for use with
 * Moshi. fromJson accepts the keys in any order, skips unknown ones and builds RestLogin only
 * after the object closes. toJson writes both keys in a fixed order. One String adapter serves
 * both fields.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestLoginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestLogin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Capacity 31 matches the label length: 21 for the prefix, 9 for RestLogin and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RestLogin").append(')')
  }

  override fun fromJson(reader: JsonReader): RestLogin? {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, while an explicit JSON null was already rejected
    // inside the loop.
    return RestLogin(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RestLogin?) {
    // A null value cannot be written directly and throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
