/*
 * Maps WebMessage.SignUpComplete to and from the JSON keys "redirect" and "refreshToken", both
 * handled by one shared String adapter. Both properties are required. Parsing gathers them in
 * locals and rejects an explicit null as soon as it is read. A missing key is rejected only after
 * the whole object is consumed, and then the constructor is called directly.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebMessage_SignUpCompleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebMessage.SignUpComplete>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirect", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(WebMessage.SignUpComplete)"

  public override fun fromJson(reader: JsonReader): WebMessage.SignUpComplete {
    var redirectUrl: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value overwrites the earlier one.
        0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
            "redirect", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // For {"redirect":"x"}, refreshToken is still null here, so missingProperty throws before any
    // object is built.
    return WebMessage.SignUpComplete(
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WebMessage.SignUpComplete?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in a fixed order, and the JSON key "redirect" differs from the property
    // name redirectUrl.
    writer.name("redirect")
    stringAdapter.toJson(writer, value.redirectUrl)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
