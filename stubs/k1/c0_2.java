// Stand-in for androidx.compose.ui.layout.Measurable: measure (c) gives a placeable of the smallest allowed size.
package k1;

public interface c0_2 {
    default m0_2 c(long constraints) {
        return new m0_2(h2.a_2.i(constraints), h2.a_2.h(constraints));
    }

    /** measure, under its readable name (app.layout.Measurable callers) */
    default m0_2 measure(long constraints) {
        return c(constraints);
    }

    /** parentData: none is set here */
    default Object getParentData() {
        return null;
    }
}
