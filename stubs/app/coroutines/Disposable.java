// Stands for kotlinx.coroutines.DisposableHandle (a = dispose), the same as f5.h0_2.
package app.coroutines;

public interface Disposable extends f5.h0_2 {
}
