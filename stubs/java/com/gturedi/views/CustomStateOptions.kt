/*
 * Stand-in for gturedi's StatefulLayout library, which is not served: what a custom state shows.
 */
package com.gturedi.views

import android.view.View
import androidx.annotation.DrawableRes

class CustomStateOptions {

    @DrawableRes
    var imageRes = 0
        private set
    var message: String? = null
        private set
    var buttonText: String? = null
        private set
    var clickListener: View.OnClickListener? = null
        private set
    var isLoading = false
        private set

    fun image(@DrawableRes imageRes: Int) = apply { this.imageRes = imageRes }

    fun message(message: String) = apply { this.message = message }

    fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }

    fun buttonClickListener(listener: View.OnClickListener) = apply { clickListener = listener }

    fun loading() = apply { isLoading = true }
}
