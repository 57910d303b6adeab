// Stand-in: the app's name for Compose's Composer.Companion.Empty type (the same marker as c0.i_2).
package app.alarm;

public final class i_2 extends c0.i_2 {
}
