// Stand-in for kotlinx.coroutines' shared default scheduler under the name ResourceHolder uses.
package scheduling;

public final class SharedScheduler extends Scheduler {
    public static final SharedScheduler instance = new SharedScheduler();
}
