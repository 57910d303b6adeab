// Stands for kotlinx.coroutines.CoroutineDispatcher, the same as f5.r_2.
package app.coroutines;

public abstract class r_2 extends f5.r_2 {
}
