/*
 * Maps RestToken to and from a JSON object with five string keys: userId, redirectUrl, idToken,
 * decodedToken and refreshToken. fromJson matches each key by its index in options, keeps the
 * latest value for each key and skips unknown keys. It builds RestToken after the object ends, so
 * all five keys must be present and non-null. toJson writes the keys in that same fixed order.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestToken>() {
  /**
   * Each name's index in this list is the number matched by the when branches in fromJson, so
   * reordering the list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "redirectUrl",
      "idToken", "decodedToken", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Capacity 31: 21 for the prefix, 9 for RestToken and 1 for the bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RestToken").append(')')
  }

  override fun fromJson(reader: JsonReader): RestToken? {
    var userId: String? = null
    var redirectUrl: String? = null
    var idToken: String? = null
    var decodedToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      // For example, the key decodedToken yields 3 and sets decodedToken, while a key named token
      // yields -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
            "redirectUrl", reader)
        2 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        3 -> decodedToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decodedToken",
            "decodedToken", reader)
        4 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so when several keys are missing the error names
    // the first one, such as userId.
    return RestToken(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl",
            reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        decodedToken = decodedToken ?: throw Util.missingProperty("decodedToken", "decodedToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RestToken?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value.redirectUrl)
    writer.name("idToken")
    stringAdapter.toJson(writer, value.idToken)
    writer.name("decodedToken")
    stringAdapter.toJson(writer, value.decodedToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
