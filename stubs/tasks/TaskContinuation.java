// Stand-in for kotlin.coroutines.Continuation under the name ResourceHolder.runWithList takes.
package tasks;

public interface TaskContinuation {
}
