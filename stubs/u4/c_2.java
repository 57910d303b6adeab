// Stands for kotlin.jvm.functions.Function1 with invoke named f; it is a real Function1 too, and a
// functions.ActivityLauncher (the readable name).
package u4;

public interface c_2 extends functions.ActivityLauncher {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
