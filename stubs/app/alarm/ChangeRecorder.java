// Stand-in for the Compose snapshot observer's read/write recorder (record = the value was touched).
package app.alarm;

public interface ChangeRecorder {
    void record(Object value);
}
