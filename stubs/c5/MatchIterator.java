// Stands for the iterator of Regex.findAll's sequence under its readable name; also a c5.h_2.
package c5;

public final class MatchIterator extends h_2 {
    public MatchIterator(i_2 sequence) {
        super(sequence);
    }
}
