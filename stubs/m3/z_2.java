// Stand-in for the Wear rotary scroll holder: its scrollable state (a), whether it is scrolling (b), the last value
// (d) and its running job (e).
package m3;

public class z_2 {
    public p.p1 a;
    public boolean b;
    public float d;
    public kotlinx.coroutines.Job e = kotlinx.coroutines.JobKt.Job(null);
}
