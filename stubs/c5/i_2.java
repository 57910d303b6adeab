// Stands for kotlin.sequences.Sequence; a real Sequence too.
package c5;

public interface i_2 extends kotlin.sequences.Sequence<Object> {
}
