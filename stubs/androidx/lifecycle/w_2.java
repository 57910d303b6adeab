// Stand-in for androidx.lifecycle.Lifecycle under its short name: a current state that owners
// move, and observers told of each move.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class w_2 {
    private volatile p_2 state = p_2.INITIALIZED;
    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public final p_2 getCurrentState() {
        return state;
    }

    /** Moves the state (the owner's part) and tells the observers. */
    public final void setCurrentState(p_2 state) {
        this.state = state;
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    public final void addObserver(Runnable observer) {
        // No catch-up here: LifecycleRegistry would also send a new observer the events up to the
        // current state.
        observers.add(observer);
    }

    public final void removeObserver(Runnable observer) {
        observers.remove(observer);
    }
}
