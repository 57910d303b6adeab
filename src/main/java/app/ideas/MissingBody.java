/*
 * Stateless, so one shared instance serves every request and all instances compare equal; its
 * toString reads Ask rather than its class name.
 */
package app.ideas;

/** An idea request without the idea; the reply asks for it. */
public final class MissingBody implements ParsedRequest {
    public static final MissingBody INSTANCE = new MissingBody();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingBody);
    }

    public int hashCode() {
        return 339876919;
    }

    public String toString() {
        return "Ask";
    }
}
