// Stand-in for the suspend lambda ResourceHolder.runWithList starts over a list: runs once with the
// continuation and gives back the list it was made with.
package work;

import java.util.List;

public final class ListTask {
    private final Object owner;
    private final List list;

    public ListTask(Object owner, List list, Object completion) {
        this.owner = owner;
        this.list = list;
    }

    public Object run(tasks.TaskContinuation continuation) {
        return list;
    }
}
