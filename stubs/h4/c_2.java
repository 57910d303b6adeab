// Stands for kotlin.Function (any function value); a real kotlin.Function too.
package h4;

public interface c_2 extends kotlin.Function<Object> {
}
