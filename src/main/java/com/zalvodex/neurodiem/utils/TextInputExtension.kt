/*
 * Lambda-based helpers for edit-text changes and view focus changes.
 */
package com.zalvodex.neurodiem.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Each call adds a new TextWatcher, so repeated calls stack listeners. Only afterTextChanged runs
 * the action.
 */
inline fun EditText.afterTextChanged(crossinline action: (Editable?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            action(editable)
        }
    })
}

/**
 * setOnFocusChangeListener replaces any earlier focus listener, so onFocusLost and onGainFocus on
 * the same view cannot both stay active; the later call wins.
 */
inline fun View.onFocusLost(crossinline action: (v: View) -> Unit) {
    this.setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                action(v)
            }
        }
    })
}

inline fun View.onGainFocus(crossinline action: (v: View) -> Unit) {
    this.setOnFocusChangeListener(object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                action(v)
            }
        }
    })
}
