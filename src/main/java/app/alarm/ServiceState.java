package app.alarm;

/**
 * Service states, listed from shut down through to active with pending work.
 */
public enum ServiceState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
