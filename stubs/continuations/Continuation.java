// Stands for kotlin.coroutines.Continuation under the name the web API body uses; every
// l4.Continuation (all stand-in continuations and l4.RealContinuation) is one too.
package continuations;

public interface Continuation extends l4.c_2 {
}
