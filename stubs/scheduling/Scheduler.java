// Stand-in for kotlinx.coroutines' scheduler under the name ResourceHolder uses.
package scheduling;

public class Scheduler {
}
