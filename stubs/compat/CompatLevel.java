// Stand-in for androidx.core's cached SDK level under the name the code uses.
package compat;

public final class CompatLevel {
    public static final int value = android.os.Build.VERSION.SDK_INT;

    private CompatLevel() {
    }
}
