/*
 * Declares start and stop notifications.
 */
package app.alarm;

public interface ServiceCallbacks {
    void onStart();
    void onStop();
}
