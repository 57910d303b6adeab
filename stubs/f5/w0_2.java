// Stands for kotlinx.coroutines.Job (s = ensureActive).
package f5;

public interface w0_2 {
    void s();
}
