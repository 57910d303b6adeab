/*
 * Singleton verdict for a check request lacking the message. Any UnclearVerdict equals any other,
 * and the constant hashCode stays consistent with that equality.
 */
package app.verdict;

/** A check request without the message; the reply asks for it. */
public final class UnclearVerdict implements ScanResult {
    public static final UnclearVerdict INSTANCE = new UnclearVerdict();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnclearVerdict);
    }

    public int hashCode() {
        return 864674384;
    }

    public String toString() {
        return "Unclear";
    }
}
