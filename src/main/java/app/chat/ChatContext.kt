/*
 * Every getter returns one volatile field, and set replaces it, so a language change on one thread
 * is seen by later reads on other threads.
 */
package app.chat

/**
 * The one holder of the app's current language. AssistantViewModel and the briefing import it as
 * Languages (set, current, default); the other callers use the names below, which all read or set
 * the same value. It starts as the default, Korean, until the "lang" preference is applied.
 */
object ChatContext {
    @JvmField
    @Volatile
    var lastLanguage: Language = ErrorMessages.languages[0]

    @JvmStatic
    fun default(): Language = ErrorMessages.languages[0]

    @JvmStatic
    fun current(): Language = lastLanguage

    @JvmStatic
    fun language(): Language = lastLanguage

    @JvmStatic
    fun currentLanguage(): Language = lastLanguage

    /** Takes a code ("ko") or a tag ("ko-KR"); anything else selects the default. */
    @JvmStatic
    fun set(codeOrTag: String?) {
        // Matching is exact and case-sensitive: "ko" and "ko-KR" select Korean, but "KO" or "fil"
        // fall back to the default.
        lastLanguage = ErrorMessages.languages.firstOrNull { it.code == codeOrTag || it.tag == codeOrTag } ?: default()
    }

    @JvmStatic
    fun setLanguage(codeOrTag: String?) = set(codeOrTag)
}
