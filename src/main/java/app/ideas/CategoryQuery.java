/*
 * Wraps the optional category filter of a list command as a value compared by that category.
 */
package app.ideas;

/** Count and list the ideas, of one site category, or all when category is null. */
public final class CategoryQuery implements ParsedRequest {
    public final String category;

    public CategoryQuery(String category) {
        this.category = category;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof CategoryQuery) && v4.i_2.a(this.category, ((CategoryQuery) obj).category));
    }

    public int hashCode() {
        // A null category, meaning all ideas, hashes to 0, which keeps two null-category queries
        // consistent with equals.
        return this.category == null ? 0 : this.category.hashCode();
    }

    public String toString() {
        return "List(category=" + this.category + ")";
    }
}
