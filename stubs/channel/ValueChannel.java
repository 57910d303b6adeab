// Stand-in for a kotlinx.coroutines Channel the code offers values to (offer = trySend); the
// values wait in a queue for whoever takes them.
package channel;

import java.util.concurrent.LinkedBlockingQueue;

public final class ValueChannel {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void offer(Object value) {
        queue.offer(value);
    }
}
