// Stand-in for androidx.compose.animation.core.InfiniteTransition: holds its label; nothing runs.
package m;

public final class z_2 {
    public final String a;

    public z_2(String label) {
        this.a = label;
    }
}
