// Stand-in for the inspector's source path of a value (the list of source items).
package inspection;

import java.util.List;

public final class ItemPath {
    public final List path;

    public ItemPath(List path) {
        this.path = path;
    }
}
