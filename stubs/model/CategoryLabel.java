// Stands for kotlin.Pair under the name the music parser's tables use (key = first, value =
// second): an h4.CategoryLabel.
package model;

public final class CategoryLabel extends h4.CategoryLabel {
    public final Object key;
    public final Object value;

    public CategoryLabel(Object first, Object second) {
        super(first, second);
        this.key = first;
        this.value = second;
    }
}
