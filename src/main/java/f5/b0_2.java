/*
 * Extends a_2 with a mode g: in mode 1, M passes the throwable and f to y_2.m and returns true;
 * any other mode defers to a_2.
 */
package f5;

public class b0_2 extends a_2 {
    public final int g;

    public b0_2(l4.h_2 context, boolean active, int mode) {
        super(context, active);
        this.g = mode;
    }

    @Override
    public boolean M(Throwable th) {
        switch (g) {
            case 1:
                y_2.m(th, this.f);
                return true;
            default:
                return super.M(th);
        }
    }
}
