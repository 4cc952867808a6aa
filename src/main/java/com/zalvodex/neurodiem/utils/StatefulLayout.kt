/*
 * Makes the library's StatefulLayout show its loading state as soon as it is inflated, outside the
 * layout editor.
 */
package com.zalvodex.neurodiem.utils

import android.content.Context
import android.util.AttributeSet

class StatefulLayout : com.gturedi.views.StatefulLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (!isInEditMode) {
            setLoadingByDefault()
        }
    }

    private fun setLoadingByDefault() {
        val animEnabled = isAnimationEnabled()

        // Animation is off for this one call so the loading state appears at once. The previous
        // setting is then restored.
        setAnimationEnabled(false)
        showLoading()
        setAnimationEnabled(animEnabled)
    }
}
