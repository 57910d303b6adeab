// Stand-in for androidx.compose.runtime.State: a value composables read.
package app.alarm;

public interface n3_2 {
    Object getValue();
}
