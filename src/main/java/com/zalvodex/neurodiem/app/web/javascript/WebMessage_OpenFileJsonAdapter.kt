/*
 * Converts WebMessage.OpenFile to and from a JSON object with the keys "url" and "external", which
 * map to the properties url and isExternal. When reading, each key is matched by its index in
 * options, and a bitmask records which keys arrived. The object is then built through a reflective
 * constructor that gives absent properties their defaults. When writing, both keys are always
 * emitted.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebMessage_OpenFileJsonAdapter(moshi: Moshi) : JsonAdapter<WebMessage.OpenFile>() {
  /**
   * Holds the constructor looked up on the first fromJson call; Volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<WebMessage.OpenFile>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("url", "external")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExternal")

  public override fun toString(): String = "GeneratedJsonAdapter(WebMessage.OpenFile)"

  public override fun fromJson(reader: JsonReader): WebMessage.OpenFile {
    // A cleared bit in mask0 marks a property read from JSON; set bits make the constructor use defaults.
    var mask0 = -1
    var url: String? = null
    var isExternal: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2; a JSON null for url still counts as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null for external throws rather than falling back to the default; if both
          // keys arrive, mask0 ends at -4.
          isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExternal", "external", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    val localConstructor: Constructor<WebMessage.OpenFile> = this.constructorRef ?:
        WebMessage.OpenFile::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; for {"url":"a"} mask0 is -2, so bit 1 stays
    // set and isExternal takes its default.
    return localConstructor.newInstance(
        url,
        isExternal,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: WebMessage.OpenFile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("external")
    booleanAdapter.toJson(writer, value.isExternal)
    writer.endObject()
  }
}
