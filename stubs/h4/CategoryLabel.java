// Stands for kotlin.Pair under the name the category tables use (same class as h4.g_2).
package h4;

public class CategoryLabel extends g_2 {
    public CategoryLabel(Object first, Object second) {
        super(first, second);
    }
}
