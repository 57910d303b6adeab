// Stands for helpers kept in one class; here those of the Kotlin standard library:
// z = Char.isWhitespace. Other libraries' members of the same merged class sit below.
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean z(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    // OkHttp: u = String.toMediaType.
    public static o5.q_2 u(String mediaType) {
        return media.MediaTypeUtils.get(mediaType);
    }

    // Wear Compose material (stand-ins): c = Scaffold, d = ScalingLazyColumn. Both compose their content
    // through the composer; nothing is laid out or drawn.

    public static void c(n3.a_2 modifier, n3.q_2 timeText, n3.k_2 vignette, n3.f_2 positionIndicator, k0.g_2 content,
                         c0.v_2 composer, int changed) {
        // The timeText, vignette and positionIndicator arguments are ignored, whereas the Wear
        // Scaffold also shows them.
        content.d(composer, 0);
    }

    public static void d(q0.m_2 modifier, l3.a0_2 state, Object contentPadding, s.c_2 verticalArrangement,
                         Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior, Object rotary,
                         Object anchorType, Object autoCentering, u4.c_2 content, c0.v_2 composer, int changed) {
        l3.w_2 scope = new l3.w_2();
        content.f(scope);
        l3.r_2 itemScope = new l3.r_2() {
        };
        for (l3.w_2.Entry entry : scope.entries) {
            if (entry.count < 0) {
                ((u4.f_2) entry.content).c(itemScope, composer, 0);
            } else {
                // Composes every item at once, whereas ScalingLazyColumn composes only items in
                // view.
                for (int index = 0; index < entry.count; index++) {
                    ((u4.g_2) entry.content).i(itemScope, index, composer, 0);
                }
            }
        }
    }
}
