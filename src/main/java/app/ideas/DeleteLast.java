/*
 * A stateless command, so one shared instance serves every request and any two instances compare
 * equal.
 */
package app.ideas;

/** Delete the latest idea. */
public final class DeleteLast implements ParsedRequest {
    public static final DeleteLast INSTANCE = new DeleteLast();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteLast);
    }

    public int hashCode() {
        return 980941858;
    }

    public String toString() {
        return "DeleteLast";
    }
}
