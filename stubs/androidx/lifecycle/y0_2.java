// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its short name: the real interface.
package androidx.lifecycle;

public interface y0_2 extends ViewModelStoreOwner {
}
