/*
 * Maps a server index to a base URL and moves fixed URLs onto an override host read from a system
 * property on each call.
 */
package app.chat

/**
 * The backend servers the app can talk to, keyed by the index that settings.server() keeps. The
 * system property "seonhwa.server" (a base URL, e.g. http://127.0.0.1:8787) points the backend and
 * the fixed song and track hosts at a server of one's own; unset, the built-in hosts stay.
 */
object ServerUrls {
    private const val MAIN = "https://llm.service.example"

    /** Every language uses the same servers. */
    @JvmStatic
    fun forLanguage(code: String): Map<Int, String> = mapOf(0 to host(MAIN))

    /** The url itself, or with its scheme and host replaced by the "seonhwa.server" setting. */
    @JvmStatic
    fun host(url: String): String {
        val own = System.getProperty("seonhwa.server")?.trimEnd('/') ?: return url
        return own + url.substringAfter("://").dropWhile { it != '/' }
    }
}
