/*
 * Stand-in for Firebase Remote Config: the served client fetches only from Google's server, which
 * can't be had here. This one fetches its values from the local file firebase_remote_config.json
 * (stubs/resources, shipped on the class path) and activates them on fetchAndActivate.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var activated: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads the file and activates its values; the task fails when the file is missing or is not
     * a JSON object.
     */
    fun fetchAndActivate(): Task<Boolean> = try {
        val text = FirebaseRemoteConfig::class.java.classLoader!!.getResourceAsStream(VALUES_FILE)
            ?.bufferedReader()?.use { it.readText() }
            ?: error("$VALUES_FILE is not on the class path")
        val json = JSONObject(text)
        activated = json.keys().asSequence().associateWith { json.getString(it) }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /**
     * An unknown key gives the empty string, as Remote Config's static default.
     */
    fun getString(key: String): String = activated[key] ?: ""

    companion object {
        private const val VALUES_FILE = "firebase_remote_config.json"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
