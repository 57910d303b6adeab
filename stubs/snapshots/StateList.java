// Stand-in for Compose's SnapshotStateList: a plain list.
package snapshots;

import java.util.ArrayList;

/**
 * Writes here notify no readers, unlike SnapshotStateList.
 */
public final class StateList extends ArrayList<Object> {
}
