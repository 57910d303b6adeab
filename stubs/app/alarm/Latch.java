// Stand-in for kotlinx.coroutines' one-shot latch the code releases when a counter reaches zero
// (release); awaitRelease waits for it.
package app.alarm;

import java.util.concurrent.CountDownLatch;

public final class Latch {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void release() {
        latch.countDown();
    }

    public void awaitRelease() throws InterruptedException {
        latch.await();
    }
}
