/*
 * Extension helpers for Android and Firebase types: a lambda LiveData observer, a short
 * object-to-string formatter, cookie lookup by key, Lokalise string lookup, clearing a
 * BottomNavigationView's checked items, and suspending until a Task completes. None of them keeps
 * shared state.
 */
package com.zalvodex.neurodiem.utils

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.lokalise.android.sdk.LokaliseResources
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (t: T) -> Unit) {
    observe(owner, Observer {
        // Null values are dropped, so onChanged only ever sees non-null ones.
        it?.let(onChanged)
    })
}

/**
 * Allow getting a simple string from any object, it makes use of [toString] implementation, however,
 * while [toString] would return very long string with unnecessary information, e.g.:
 *
 * com.example.ui.WebAppActivity$WebAppActivityBridge@f68426d
 *
 * using [toSimpleString] will become WebAppActivityBridge, removing all unnecessary strings from object.
 */
fun Any?.toSimpleString(): String {
    // Each piece loses everything up to its last '.' or '$' and anything after '@', so
    // com.example.Outer$Inner@f68426d becomes Inner. Splitting on '(' and '=' first applies this
    // to each field.
    return toString()
            .split("(")
            .joinToString("(") { input ->
                input.split("=")
                        .joinToString("=") { inner ->
                            inner.replaceBeforeLast('.', "")
                                    .replaceBeforeLast('$', "")
                                    .replaceAfter('@', "")
                                    .replace(".", "")
                                    .replace("@", "")
                                    .replace("$", "")
                        }
            }

}

fun CookieManager.getCookieValue(url: String, key: String): String? {
    // Pairs are split on the first '=' only, so values may contain '='. The first matching key
    // wins, and a missing cookie or a key without '=' gives null.
    return getCookie(url)?.split(";")?.map { it.trim().split("=", limit = 2) }
        ?.firstOrNull { it[0] == key }?.getOrNull(1)
}

fun CookieManager.hasCookieValue(url: String, key: String): Boolean {
    return getCookieValue(url, key) != null
}

inline fun Context.getStringResourceUsingLokalise(key: String): String? {
    return LokaliseResources(this).getString(key)
}

/**
 * Uncheck all items from [BottomNavigationView]
 */
fun BottomNavigationView.uncheckAllItems(view: BottomNavigationView = this) {
    // Group 0 is made non-exclusive while items are cleared, so each item can be unchecked on its
    // own; exclusive checking is restored after the loop.
    view.menu.setGroupCheckable(0, true, false)
    
    val size = view.menu.size()
    for (i in 0 until size) {
        view.menu.getItem(i).isChecked = false
    }
    
    view.menu.setGroupCheckable(0, true, true)
}

/**
 * Allow using Firebase [Task.await] as suspending function
 */
suspend fun <T> Task<T>.await(): T {
    return suspendCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                continuation.resumeWithException(task.exception ?: Exception("An error occurred"))
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
