/*
 * j1_2 pairing a kind tag a with a handle b, whose toString depends on the kind. Kind 0 treats b
 * as u4.c_2 and prints its simple class name with y_2.j(this); any other kind prints b as an h0_2.
 */
package f5;

public final class e_2 implements j1_2 {
    public final int a;
    public final Object b;

    public e_2(int kind, Object handle) {
        this.a = kind;
        this.b = handle;
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((u4.c_2) this.b).getClass().getSimpleName() + "@" + y_2.j(this) + "]";
            default:
                return "DisposeOnCancel[" + ((h0_2) this.b) + "]";
        }
    }
}
