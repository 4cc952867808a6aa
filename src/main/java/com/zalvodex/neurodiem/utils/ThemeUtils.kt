/*
 * Applies the theme named by the runtimeTheme attribute of the context's current theme.
 */
package com.zalvodex.neurodiem.utils

import android.content.Context
import android.util.TypedValue
import com.zalvodex.neurodiem.R

object ThemeUtils {

    private val TYPED_VALUE = TypedValue()

    fun ensureRuntimeTheme(context: Context) {
        val theme = context.theme
        theme.resolveAttribute(R.attr.runtimeTheme, TYPED_VALUE, true)
        val backendTheme = TYPED_VALUE.resourceId
        // A resourceId of 0 means the attribute gave no resource, so the theme is left as it is.
        if (backendTheme != 0) {
            context.setTheme(backendTheme)
        }
    }
}
