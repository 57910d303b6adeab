// Stands for helpers of the Kotlin standard library kept in one class, each handed on
// to the real one: z = listOf(array), y = listOf(one), B = mutableListOf(array), m = closeFinally
// (Closeable.use), Q / R = throwCountOverflow / throwIndexOverflow.
// Other libraries' members of the same merged class sit below the standard library's.
package x4;

import java.io.Closeable;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List z(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static List y(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List B(Object[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void Q() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void R() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // Compose UI (stand-in): f = awaitEachGesture; no pointer event ever arrives, so it returns at once.
    public static Object f(g1.y_2 scope, Object block, Object continuation) {
        // The block is never invoked, unlike Compose, which reruns it for each gesture until
        // cancelled.
        return h4.m_2.a;
    }

    // androidx.lifecycle (JvmViewModelProviders.createViewModel): p makes a view model through its
    // no-argument constructor.
    public static androidx.lifecycle.ViewModel p(Class modelClass) {
        try {
            return (androidx.lifecycle.ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // Compose UI (stand-ins): h = a node's pointer gesture loop (awaited) or bring-into-view launch; nothing arrives here.
    public static Object h(Object node, Object block, Object continuation) {
        return h4.m_2.a;
    }

    public static void h(w.c_2 node, Object block) {
    }
}
