// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its short name: the real interface.
package androidx.lifecycle;

public interface v0_2 extends ViewModelProvider.Factory {
}
