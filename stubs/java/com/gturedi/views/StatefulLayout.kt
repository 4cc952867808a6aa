/*
 * Stand-in for gturedi's StatefulLayout library, which is not served: a vertical layout that shows
 * either its own child views (the content) or one state, drawn in the app's stf_template view
 * (progress, image, message and button).
 */
package com.gturedi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.zalvodex.neurodiem.databinding.StfTemplateBinding

open class StatefulLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var animationEnabled = true
    private lateinit var state: StfTemplateBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        state = StfTemplateBinding.inflate(LayoutInflater.from(context), this)
        state.stContainer.visibility = GONE
    }

    fun isAnimationEnabled() = animationEnabled

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    fun showContent() {
        setContentVisibility(VISIBLE)
        state.stContainer.visibility = GONE
    }

    fun showLoading() = showCustom(CustomStateOptions().loading())

    fun showEmpty() = showCustom(CustomStateOptions())

    fun showError(@StringRes message: Int, listener: View.OnClickListener) = showCustom(
        CustomStateOptions().message(context.getString(message))
            .buttonText(context.getString(android.R.string.ok)).buttonClickListener(listener)
    )

    fun showOffline(listener: View.OnClickListener) = showCustom(
        CustomStateOptions().buttonText(context.getString(android.R.string.ok)).buttonClickListener(listener)
    )

    fun showCustom(options: CustomStateOptions) {
        setContentVisibility(GONE)
        with(state) {
            stContainer.visibility = VISIBLE
            stProgress.visibility = if (options.isLoading) VISIBLE else GONE
            stImage.visibility = if (options.imageRes != 0) VISIBLE else GONE
            if (options.imageRes != 0) stImage.setImageResource(options.imageRes)
            stMessage.visibility = if (options.message != null) VISIBLE else GONE
            stMessage.text = options.message
            stButton.visibility = if (options.buttonText != null) VISIBLE else GONE
            stButton.text = options.buttonText
            stButton.setOnClickListener(options.clickListener)
        }
    }

    private fun setContentVisibility(visibility: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).takeIf { it !== state.stContainer }?.visibility = visibility
        }
    }
}
