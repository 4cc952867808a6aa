/*
 * Message types a page can post, each fixing the action property to its own MessageAction;
 * OpenFile and UpdateIdToken default absent fields, SignUpComplete does not.
 */
package com.zalvodex.neurodiem.app.web.javascript

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class WebMessage(@Json(name = "action") val action: MessageAction) {

    @JsonClass(generateAdapter = true)
    class Share : WebMessage(MessageAction.SHARE)

    @JsonClass(generateAdapter = true)
    class Close : WebMessage(MessageAction.CLOSE)

    /**
     * Missing url becomes an empty string and a missing external flag false; an explicit JSON null
     * still sets url to null.
     */
    @JsonClass(generateAdapter = true)
    data class OpenFile(
        @Json(name = "url") val url: String? = "",
        @Json(name = "external") val isExternal: Boolean = false
    ) : WebMessage(MessageAction.OPEN_FILE)

    @JsonClass(generateAdapter = true)
    data class UpdateIdToken(
        @Json(name = "idToken") val idToken: String? = ""
    ) : WebMessage(MessageAction.UPDATE_ID_TOKEN)

    @JsonClass(generateAdapter = true)
    data class SignUpComplete(
        @Json(name = "redirect") val redirectUrl: String?,
        @Json(name = "refreshToken") val refreshToken: String?
    ) : WebMessage(MessageAction.SIGN_UP_COMPLETE)
}
