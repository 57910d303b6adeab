// Stand-in for the reduce-motion ContentObserver of Wear Compose: on a change it reads the setting again into the shared state.
package k3;

public final class a_2 extends android.database.ContentObserver {
    public final android.content.ContentResolver a;
    public final int b;

    public a_2(android.content.ContentResolver resolver, android.os.Handler handler, int kind) {
        super(handler);
        this.a = resolver;
        this.b = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        c_2.d.setValue(android.provider.Settings.Global.getInt(a, "reduce_motion", 0) == 1);
    }
}
