// Stands for kotlinx.coroutines.CoroutineScope (i = coroutineContext), the same as f5.v_2.
package app.coroutines;

public interface v_2 extends f5.v_2 {
}
