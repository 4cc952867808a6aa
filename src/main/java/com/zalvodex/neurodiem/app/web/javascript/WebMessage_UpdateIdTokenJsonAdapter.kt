/*
 * Converts WebMessage.UpdateIdToken to and from a JSON object with a single "idToken" key. Because
 * idToken has a default, parsing records in a bitmask whether the key arrived. It then builds the
 * object through a reflective constructor that takes the value, the mask and a marker, and caches
 * that constructor after the first lookup. Writing always emits the key.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebMessage_UpdateIdTokenJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebMessage.UpdateIdToken>() {
  /**
   * Set on the first parse; Volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<WebMessage.UpdateIdToken>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("idToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  public override fun toString(): String = "GeneratedJsonAdapter(WebMessage.UpdateIdToken)"

  public override fun fromJson(reader: JsonReader): WebMessage.UpdateIdToken {
    // A cleared bit in mask0 marks a property read from JSON; set bits make the constructor use defaults.
    var mask0 = -1
    var idToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          idToken = stringAdapter.fromJson(reader)
          // Clears bit 0, so mask0 becomes -2 and the constructor uses the parsed value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    val localConstructor: Constructor<WebMessage.UpdateIdToken> = this.constructorRef ?:
        WebMessage.UpdateIdToken::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {} mask0 stays -1, so the constructor falls back to idToken's default; the null argument
    // fills the marker parameter.
    return localConstructor.newInstance(
        idToken,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: WebMessage.UpdateIdToken?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value.idToken)
    writer.endObject()
  }
}
