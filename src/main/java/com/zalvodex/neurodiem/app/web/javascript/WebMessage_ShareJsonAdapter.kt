/*
 * Reads and writes WebMessage.Share, which has no properties: parsing consumes any JSON object and
 * discards its contents, and writing produces an empty object.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebMessage_ShareJsonAdapter(moshi: Moshi) : JsonAdapter<WebMessage.Share>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each name and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(WebMessage.Share)"

  public override fun fromJson(reader: JsonReader): WebMessage.Share {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Input such as {"a":1} still yields a plain Share.
    return WebMessage.Share()
  }

  public override fun toJson(writer: JsonWriter, value: WebMessage.Share?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
