// Stands for kotlinx.coroutines.internal.ListClosed (a = forbiddenElementsBitmask), a real list
// node; the real ListClosed is private to the library.
package k5;

public final class i_2 extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
    public final int a;

    public i_2(int forbiddenElementsBitmask) {
        this.a = forbiddenElementsBitmask;
    }
}
