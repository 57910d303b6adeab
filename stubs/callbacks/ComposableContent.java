// Stands for kotlin.jvm.functions.Function2 under the name the applier code uses (the same type
// as functions.ComposableContent).
package callbacks;

public interface ComposableContent extends functions.ComposableContent {
}
