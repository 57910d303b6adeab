// Stand-in for androidx.lifecycle.LifecycleOwner under its short name (f = getLifecycle).
package androidx.lifecycle;

public interface u_2 {
    w_2 f();
}
