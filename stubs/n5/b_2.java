// Stands for the owner token of a kotlinx.coroutines.sync.Mutex (type only).
package n5;

public interface b_2 {
}
