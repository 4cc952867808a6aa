/*
 * Converts WebMessage.Close to and from JSON, which carries no data: reading accepts any object
 * and discards its contents, and writing emits an empty object.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebMessage_CloseJsonAdapter(moshi: Moshi) : JsonAdapter<WebMessage.Close>() {
    public override fun fromJson(reader: JsonReader): WebMessage.Close? {
        reader.beginObject()
        while (reader.hasNext()) {
            // Empty options make every key return -1, so each pair is skipped; {"action":"close"}
            // yields a plain Close.
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return WebMessage.Close()
    }

    public override fun toJson(writer: JsonWriter, value_: WebMessage.Close?) {
        // A null value throws instead of writing null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WebMessage.Close").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of()
}
