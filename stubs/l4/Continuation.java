// Stands for kotlin.coroutines.Continuation under its readable name; all stand-in continuations are both.
package l4;

public interface Continuation extends c_2 {
}
