/*
 * Holds the app's configuration as one Kotlin object, built once on first access, whose properties
 * are instances of small nested classes with read-only fields only. Each property groups the
 * choices of one area. Network and Webview nest further classes for logging, caching,
 * authorization and login credentials, so a value is read through a path such as
 * network.cache.size_mb.
 */
package com.zalvodex.neurodiem

/**
 * The app's settings, as plain values. The API and the web pages are served on this machine: the
 * API stand-in of stubs/server listens on port 8080, the web pages are at the base_url string.
 */
object Settings {

    class Lokalise(val sdk_token: String, val project_id: String, val use_pre_release: Boolean)

    class Crashes(val enabled: Boolean, val app_id: String)

    class RemoteConfig(val fetch_interval: Int)

    class Firebase(val remote_config: RemoteConfig)

    class Logging(val enabled: Boolean, val level: String)

    class Cache(val enabled: Boolean, val size_mb: Int)

    class Authorization(val is_needed: Boolean, val header: String)

    /**
     * Everything the HTTP client is built from: the base address, the timeout, and its logging,
     * cache and authorization groups.
     */
    class Network(
        val base_url: String,
        val use_uat_base_url: Boolean,
        val timeout_seconds: Int,
        val logging: Logging,
        val cache: Cache,
        val authorization: Authorization
    )

    class Performance(val chuck: Boolean)

    class Credentials(val enabled: Boolean, val username: String, val password: String)

    class Webview(
        val url_path_home: String,
        val url_path_news: String,
        val url_path_videos: String,
        val url_path_congresses: String,
        val url_path_podcast: String,
        val url_path_podcasts: String,
        val url_path_signup: String,
        val url_path_forgotten: String,
        val debuggable: Boolean,
        val credentials: Credentials
    )

    val lokalise = Lokalise(sdk_token = "local", project_id = "neurodiem", use_pre_release = false)

    val crashes = Crashes(enabled = false, app_id = "")

    val firebase = Firebase(RemoteConfig(fetch_interval = 3600))

    val network = Network(
        base_url = "http://localhost:8080/",
        use_uat_base_url = false,
        timeout_seconds = 30,
        logging = Logging(enabled = true, level = "BODY"),
        cache = Cache(enabled = true, size_mb = 10),
        authorization = Authorization(is_needed = false, header = "")
    )

    val performance = Performance(chuck = false)

    /**
     * Page paths are bare segments with no leading slash; the tests expect the sign-up and
     * forgotten-password pages to open right under the root of the web host.
     */
    val webview = Webview(
        url_path_home = "news",
        url_path_news = "actualites",
        url_path_videos = "videos",
        url_path_congresses = "congresses",
        url_path_podcast = "podcast",
        url_path_podcasts = "podcasts",
        url_path_signup = "sign-up",
        url_path_forgotten = "forgotten-password",
        debuggable = false,
        credentials = Credentials(enabled = false, username = "", password = "")
    )
}
