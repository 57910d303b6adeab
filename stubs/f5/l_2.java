// Stands for kotlinx.coroutines.DeferredCoroutine, the job a JobSupport.AwaitContinuation awaits
// (an AbstractCoroutine; type only).
package f5;

public class l_2 extends a_2 {
    public l_2(l4.h_2 parentContext, boolean active) {
        super(parentContext, active);
    }
}
