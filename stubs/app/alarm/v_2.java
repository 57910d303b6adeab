// Stand-in: the app's name for the Compose composer. It is c0.v_2 itself (every composer made is
// of this class, so casts to either name hold); it adds nothing.
package app.alarm;

public final class v_2 extends c0.v_2 {
}
