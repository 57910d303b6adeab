// Stand-in for androidx.compose.runtime.Composer.Companion: a is Empty (the same object as
// app.alarm.p_2.a).
package c0;

public final class p_2 {
    public static final i_2 a = app.alarm.p_2.a;
}
