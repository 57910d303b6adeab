// Stand-in for a foundation-text holder built from a callback (holds it).
package u;

public class g_2 {
    public final u4.c_2 a;

    public g_2(u4.c_2 callback) {
        this.a = callback;
    }
}
