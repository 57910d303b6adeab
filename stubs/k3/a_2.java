// Stand-in for the reduce-motion ContentObserver of Wear Compose: re-reads the setting into its state on change.
package k3;

public final class a_2 extends android.database.ContentObserver {
    public final android.content.ContentResolver a;
    public final int b;

    public a_2(android.content.ContentResolver resolver, android.os.Handler handler, int kind) {
        super(handler);
        this.a = resolver;
        this.b = kind;
    }
}
