// Stand-in for androidx.compose.ui.text.SpanStyle: holds its values; nothing is styled.
package w1;

import java.util.Arrays;

public class d0_2 {
    public final Object[] values;

    public d0_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
                Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        // The defaults mask is ignored, so arguments it marks keep their passed values, where
        // Kotlin's constructor would use the defaults instead.
        this.values = new Object[]{color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && Arrays.equals(values, ((d0_2) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
