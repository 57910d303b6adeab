// Stands for kotlin.jvm.functions.Function1 under the name the alarm and calendar code use
// (invoke); every u4.c_2 is one too.
package functions;

public interface ActivityLauncher extends kotlin.jvm.functions.Function1<Object, Object> {
}
