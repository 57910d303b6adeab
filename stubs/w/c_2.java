// Stand-in for androidx.compose.foundation.relocation's BringIntoView responder node (never attached here):
// r is the scrolling container's responder (foundation's ContentInViewNode) that queues the requests.
package w;

public class c_2 extends q0.l_2 {
    public final Responder r = new Responder();

    /** The responder: its request queue (v) and whether its scroll animation runs (y). */
    public static class Responder {
        public final Queue v = new Queue();
        public boolean y;

        /** Starts the scroll that brings the queued requests into view; nothing scrolls here. */
        public void A0(long delta) {
        }
    }

    /** The bring-into-view request queue: its requests (a), oldest first. */
    public static class Queue {
        public final Requests a = new Requests();
    }

    /** Compose's MutableVector: content (d), size (f), insert (a), remove. */
    public static class Requests {
        public Object[] d = new Object[16];
        public int f;

        public void a(int index, Object element) {
            if (f == d.length) {
                d = java.util.Arrays.copyOf(d, f * 2);
            }
            System.arraycopy(d, index, d, index + 1, f - index);
            d[index] = element;
            f++;
        }

        public boolean remove(Object element) {
            for (int i = 0; i < f; i++) {
                // Matches by identity, while Compose's MutableVector.remove matches with equals,
                // so an equal but distinct element stays here.
                if (d[i] == element) {
                    System.arraycopy(d, i + 1, d, i, f - i - 1);
                    d[--f] = null;
                    return true;
                }
            }
            return false;
        }
    }
}
