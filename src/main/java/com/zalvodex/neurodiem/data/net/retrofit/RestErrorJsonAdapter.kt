/*
 * Moshi adapter that reads and writes RestError JSON objects. fromJson matches the keys "msg" and
 * "error" by index against a prebuilt options table and skips any other key. It records in a bit
 * mask which of the two keys were present. It then builds the object through the Kotlin
 * default-arguments constructor, which is found by reflection once and cached, so a missing key
 * takes the class default.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class RestErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestError>() {
    /**
     * The option indexes drive the when in fromJson: 0 is "msg" and 1 is "error".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg",
            "error")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    /**
     * Volatile so a constructor cached by one thread is seen by others. Two threads may both look
     * it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RestError>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("RestError").append(')') }

    override fun fromJson(reader: JsonReader): RestError {
        var msg: String? = null
        var error: String? = null
        // All bits start set, meaning "use the default" for every parameter. A bit is cleared when
        // its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. Example: with only "error" in the JSON, the mask ends as
                    // 0xfffffffd, bit 0 stays set, and msg takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RestError>? = this.constructorRef
        val result: RestError = if (localConstructor == null) {
            val constructor = RestError::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                 msg, error, mask0, null
            )
        } else {
            localConstructor.newInstance(
                 msg, error, mask0, null
            )
        }
        return result
    }

    /**
     * Both names are always written, even when a value is null. A null RestError is rejected
     * instead of written.
     */
    override fun toJson(writer: JsonWriter, value: RestError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
