// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl: holds its loader and interceptor; resolves to the platform default typeface.
package z1;

public final class k_2 {
    public final Object a;
    public final a_2 b;

    public k_2(Object platformFontLoader, a_2 interceptor) {
        this.a = platformFontLoader;
        this.b = interceptor;
    }

    /** resolve(request): the default typeface, as no font is loaded here */
    public Resolved a(c0_2 request) {
        // Weight and style are ignored too, so bold requests also get the regular default.
        return new Resolved(android.graphics.Typeface.DEFAULT);
    }

    /** Stand-in for the resolved State<Any>. */
    public static final class Resolved {
        private final Object value;

        public Resolved(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
