// Stands for kotlin.coroutines.CoroutineContext (m = get); stand-in contexts are real ones too
// (l4.RealContext wraps those the real machinery hands in).
package l4;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    /** get; a real Job comes back as its stand-in, app.coroutines.e1_2. */
    default Object m(CoroutineContext.Key key) {
        Object element = get(key);
        if (element instanceof kotlinx.coroutines.Job) {
            // Each call makes a new wrapper, so two reads never give the same object.
            return new app.coroutines.e1_2((kotlinx.coroutines.Job) element);
        }
        return element;
    }
}
