// Stands for kotlinx.coroutines.DisposableHandle (a = dispose); a real DisposableHandle too.
package f5;

public interface h0_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
