// Stand-in for Compose's ObserverHandle returned by Snapshot.registerApplyObserver: disposing it
// takes the observer off the global snapshot's apply observers.
package app.observer

import app.snapshot.GlobalSnapshot

class ObserverHandle(private val observer: Any) {
    fun dispose() {
        synchronized(GlobalSnapshot.lock) {
            GlobalSnapshot.applyObservers = GlobalSnapshot.applyObservers - observer
        }
    }
}
