// Stands for kotlin.coroutines.Continuation under its readable name; all stand-in continuations are both, and
// continuations.Continuation, coroutines.Continuation and tasks.TaskContinuation (the same type under the names other bodies use).
package l4;

public interface Continuation extends c_2, continuations.Continuation, coroutines.Continuation, tasks.TaskContinuation {
}
