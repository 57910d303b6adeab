// Stand-in for the refresh controller the refresh job drives (refresh, retrigger).
package app.family

interface Refresher {
    suspend fun refresh()

    suspend fun retrigger()
}
