package f5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The decompiled lazy coroutine (f5.f1_2 over f5.b0_2) run by the real kotlinx.coroutines machinery:
 * its block waits for start, then suspends in the real delay and completes the job when resumed.
 */
public class LazyStandaloneCoroutineTest {
    @Test
    public void lazyCoroutineRunsItsBlockOnlyWhenStartedAndCompletesAfterTheRealDelay() throws Exception {
        Job parent = JobKt.Job(null);
        l4.h_2 context = l4.RealContext.of(parent.plus(Dispatchers.getUnconfined()));
        AtomicReference<Object> receiver = new AtomicReference<>();
        u4.e_2 block = (scope, continuation) -> {
            receiver.set(scope);
            return y_2.f(20L, l4.RealContinuation.of(continuation));
        };
        f1_2 coroutine = new f1_2(context, block);
        CountDownLatch completed = new CountDownLatch(1);
        coroutine.invokeOnCompletion(cause -> {
            completed.countDown();
            return kotlin.Unit.INSTANCE;
        });

        assertFalse(coroutine.isActive());
        assertSame(null, receiver.get());

        assertTrue(coroutine.start());
        assertSame(coroutine, receiver.get());
        assertFalse(coroutine.isCompleted());

        assertTrue(completed.await(5, TimeUnit.SECONDS));
        assertTrue(coroutine.isCompleted());
        assertFalse(coroutine.isCancelled());
        assertTrue(parent.isActive());
    }
}
