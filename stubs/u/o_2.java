// Stand-in for a foundation-text selection item placed by a placement scope (places nothing).
package u;

public class o_2 {
    public void b(k1.l0_2 scope) {
    }
}
