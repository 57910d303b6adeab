// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name the code uses; the
// same thing as w5.c_2.o.
package compat;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return w5.c_2.o(context, permission);
    }
}
