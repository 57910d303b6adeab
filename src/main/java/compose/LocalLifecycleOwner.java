/*
 * Resolves, once at class load, the composition local used for the lifecycle owner. It loads the
 * platform's getLocalLifecycleOwner getter by reflection and uses the value it returns if the
 * getter has no Deprecated annotation and the value is a ProvidableCompositionLocal. If the getter
 * is deprecated, returns another type, or anything throws, a static local is used instead whose
 * default factory throws IllegalStateException.
 */
package compose;

import androidx.lifecycle.u_2;

import app.alarm.ProvidableCompositionLocal;
import app.alarm.StaticProvidableCompositionLocal;

import h4.Failure;
import kotlin.Deprecated;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import v4.Intrinsics;

import w5.CoroutineUtils;

public abstract class LocalLifecycleOwner {
    public static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        Object t;
        try {
            // checkNotNull throws if that class has no class loader; the throw is caught below
            // like any other failure.
            ClassLoader classLoader = u_2.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int index = 0;
            int length = annotations.length;
            // the platform local is only used when its getter carries no Deprecated annotation
            while (true) {
                if (index < length) {
                    if (!(annotations[index] instanceof Deprecated)) {
                        index++;
                    } else {
                        t = null;
                        break;
                    }
                } else {
                    // Reached only when no annotation was Deprecated; the getter is static, so it
                    // is invoked with a null receiver.
                    Object invoke = method.invoke(null, new Object[0]);
                    t = invoke instanceof ProvidableCompositionLocal ? (ProvidableCompositionLocal) invoke : null;
                    break;
                }
            }
        } catch (Throwable th) {
            // Any throwable becomes a Failure value, which the next line maps to null so the
            // fallback local is used.
            t = CoroutineUtils.createFailure(th);
        }
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) (t instanceof Failure ? null : t);
        localLifecycleOwner = local == null ? new StaticProvidableCompositionLocal(() -> {
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }) : local;
    }
}
