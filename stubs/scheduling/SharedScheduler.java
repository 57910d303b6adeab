// Stand-in for kotlinx.coroutines' shared scheduler under the name ResourceHolder uses (the IO dispatcher runs on it).
package scheduling;

public final class SharedScheduler extends Scheduler {
    public static final SharedScheduler instance = new SharedScheduler();
}
