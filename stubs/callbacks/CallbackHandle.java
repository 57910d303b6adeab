// Stands for kotlinx.coroutines.DisposableHandle under the name the rethrowing completion handler
// uses (an f5.h0_2).
package callbacks;

public interface CallbackHandle extends f5.h0_2 {
}
