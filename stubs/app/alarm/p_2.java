// Stand-in for androidx.compose.runtime.Composer.Companion under the app's name: a is Empty, the
// one marker both this class and c0.p_2 hand out.
package app.alarm;

public final class p_2 {
    public static final i_2 a = new i_2();
}
