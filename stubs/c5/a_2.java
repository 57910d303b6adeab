// Stands for kotlin.sequences.Sequence (iterator), the same as c5.i_2.
package c5;

public interface a_2 extends i_2 {
}
