package app.music

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The song catalogue: SongRepository's list, loaded by FetchSongs. */
object SongStore {
    /** The list from the server, or the kept one; FetchSongs caches it for 30 minutes unless forced. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSongs(force: Boolean = false): List<Song> =
        withContext(Dispatchers.IO, FetchSongs(force, null) as suspend CoroutineScope.() -> Any?) as List<Song>
}
