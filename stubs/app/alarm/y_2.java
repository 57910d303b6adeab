// Stand-in: the app's name for the Compose runtime statics facade; it is c0.y_2 itself.
package app.alarm;

public final class y_2 extends c0.y_2 {
    private y_2() {
    }
}
