// Stands for kotlin.coroutines.Continuation under the name the list task uses; every
// l4.Continuation is one too.
package tasks;

public interface TaskContinuation extends l4.c_2 {
}
