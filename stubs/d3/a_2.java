// Stand-in for Wear Compose foundation's rotary scroll handler: its scroll logic (b), density (e), event channel (f)
// and running job (g). No rotary event arrives here, so handling one does nothing.
package d3;

public class a_2 {
    public Object b;
    public h2.c_2 e;
    public Object f;
    public Object g;

    /** handle one rotary event: no scroll happens here */
    public static void a(a_2 handler, p.v1_2 logic, p.r0_2 event, float first, float second) {
    }
}
