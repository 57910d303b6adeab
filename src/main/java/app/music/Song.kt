/*
 * Holds one catalogue song and its stream URL, with a subtitle that localizes the genre and
 * language for the current chat language.
 */
package app.music

import app.chat.ChatContext
import app.chat.ErrorMessages

data class Song(
    val slug: String,
    val title: String,
    val genre: String,
    val lang: String,
    val bpm: Int,
    val url: String,
) {
    /** 장르와 언어를 현재 앱 언어에 맞는 표시 이름으로 바꿔 " · "로 이은 문장이에요. */
    val subtitle: String get() {
        // Unmapped genres fall back to the raw key in Korean, and otherwise to the key
        // capitalized, so "jazz" becomes "Jazz".
        val genreDisplay = if (ChatContext.current().code == "ko") MusicTags.genreTags[genre] ?: genre
        else MusicTags.subgenreLabels[genre] ?: genre.replaceFirstChar { it.uppercase() }
        val langDisplay = if (ChatContext.current().code == "ko") MusicTags.languageTags[lang] ?: lang
        else ErrorMessages.languages.firstOrNull { it.code == lang }?.label ?: lang
        return "$genreDisplay · $langDisplay"
    }
}
