// Stands for a saveable-state predicate (canBeSaved): c(value) says whether value may be kept.
package n0;

public interface f_2 {
    boolean c(Object value);
}
