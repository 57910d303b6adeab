// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its short name (d = the store).
package androidx.lifecycle;

public interface y0_2 {
    x0_2 d();
}
