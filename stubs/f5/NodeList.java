// Stands for kotlinx.coroutines.NodeList (e = addLast with a permission bit), a real
// LockFreeLinkedListHead.
package f5;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class NodeList extends kotlinx.coroutines.internal.LockFreeLinkedListHead {
    public boolean e(LockFreeLinkedListNode node, int permissionsBitmask) {
        return addLast(node, permissionsBitmask);
    }
}
