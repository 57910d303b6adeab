// Stand-in for a foundation-text (Int, Int) value: holds both.
package u;

public final class v_2 {
    public final int a;
    public final int b;

    public v_2(int first, int second) {
        this.a = first;
        this.b = second;
    }
}
