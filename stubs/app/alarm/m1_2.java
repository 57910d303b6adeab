// Stand-in for a Compose holder of an optional callback (a), run through app.breaks.ValueConverter.
package app.alarm;

public final class m1_2 {
    public a2.c_2 a;

    public m1_2(a2.c_2 callback) {
        this.a = callback;
    }
}
