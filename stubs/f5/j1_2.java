// Stands for kotlinx.coroutines.NotCompleted (a marker of a job's or continuation's state).
package f5;

public interface j1_2 {
}
