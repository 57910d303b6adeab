// Stand-in for androidx.core's WindowInsetsCompat.TypeImpl34: as TypeImpl30, plus system overlays.
package app.insets;

import android.view.WindowInsets;

public final class InsetsTypeMapperApi34 {
    private InsetsTypeMapperApi34() {
    }

    public static int toPlatformType(int typeMask) {
        int result = InsetsTypeMapper.toPlatformType(typeMask);
        if ((typeMask & 256) != 0) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }
}
