// Stands for kotlinx.coroutines Runnable tasks (a Runnable).
package f5;

public interface q1_2 extends Runnable {
}
