// Stands for a kotlinx.coroutines task posted to a Handler (a Runnable).
package app.coroutines;

public interface RemovableTask extends f5.q1_2 {
}
