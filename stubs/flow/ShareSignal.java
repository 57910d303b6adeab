// Stand-in for kotlinx.coroutines.flow.SharingCommand (what a sharing strategy tells a shared flow to do) under the name the code uses.
package flow;

public enum ShareSignal {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
