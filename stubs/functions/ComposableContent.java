// Stands for kotlin.jvm.functions.Function2 under the name the app's bodies use (invoke); the same
// type as u4.Function2.
package functions;

public interface ComposableContent extends u4.Function2 {
}
