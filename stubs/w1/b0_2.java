// Stand-in for androidx.compose.ui.text SaversKt: the savers the code restores through (h SpanStyle, a annotation list,
// v TextUnit). Nothing is ever saved here, so they restore nothing.
package w1;

public final class b0_2 {
    /** A saver: save (e) and restore (f), both giving nothing back. */
    public static final class Saver {
        public final u4.c_2 e;
        public final u4.c_2 f;

        public Saver(u4.c_2 save, u4.c_2 restore) {
            this.e = save;
            this.f = restore;
        }
    }

    public static final Saver a = new Saver(value -> null, value -> null);
    public static final Saver h = new Saver(value -> null, value -> null);
    public static final Saver v = new Saver(value -> null, value -> null);

    private b0_2() {
    }
}
