// Stands for kotlinx.coroutines.CoroutineScope under the name the web API and alarm coroutines use
// (the same as f5.v_2; a real scope handed in is adapted by app.coroutines.RealScope).
package app.coroutines;

public interface WorkerScope extends v_2 {
}
