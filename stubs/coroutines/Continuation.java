// Stands for kotlin.coroutines.Continuation under the name the alarm service's blocks use; every
// l4.Continuation (all stand-in continuations and l4.RealContinuation) is one too.
package coroutines;

public interface Continuation extends l4.c_2 {
}
