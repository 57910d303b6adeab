// Stand-in for androidx.compose.runtime.KeyInfo: a group's key (a) and object key (b).
package app.alarm;

public final class b1_2 {
    public final int a;
    public final Object b;

    public b1_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
