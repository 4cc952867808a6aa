/*
 * Action names a page message uses, each mapped to its wire string.
 */
package com.zalvodex.neurodiem.app.web.javascript

enum class MessageAction(val value: String) {

    SHARE("share"),
    CLOSE("close"),
    OPEN_FILE("download"),
    UPDATE_ID_TOKEN("updateIdToken"),
    SIGN_UP_COMPLETE("signUpComplete")
}
