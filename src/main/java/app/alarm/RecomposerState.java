/*
 * Ordinals run from ShutDown at 0 up to PendingWork at 5.
 */
package app.alarm;

/**
 * The recomposer's states, listed from shut down through to active with pending work.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
