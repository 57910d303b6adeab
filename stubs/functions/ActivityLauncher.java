// Stands for kotlin.jvm.functions.Function1 under the name the link styling uses (invoke).
package functions;

public interface ActivityLauncher extends kotlin.jvm.functions.Function1<Object, Object> {
}
