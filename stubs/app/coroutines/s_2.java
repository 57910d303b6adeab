// Stands for kotlinx.coroutines.Job.Key (e): the real key.
package app.coroutines;

public final class s_2 {
    public static final kotlinx.coroutines.Job.Key e = kotlinx.coroutines.Job.Key;

    private s_2() {
    }
}
