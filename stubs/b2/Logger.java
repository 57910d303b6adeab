// Stand-in for the check helper of androidx.compose.ui.text's span code: reports a failed check to the log and
// lets the caller continue (as the callers' comments expect).
package b2;

public final class Logger {
    private static final String TAG = "ComposeText";

    private Logger() {
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
