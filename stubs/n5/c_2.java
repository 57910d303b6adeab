// Stands for kotlinx.coroutines.sync.Mutex (e = unlock): holds a real Mutex.
package n5;

public class c_2 {
    public final kotlinx.coroutines.sync.Mutex real;

    public c_2(boolean locked) {
        this.real = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    public final void e(Object owner) {
        real.unlock(owner);
    }
}
