/*
 * Singleton verdict for leaked data. equals accepts any DataLeakVerdict, so another instance still
 * compares equal, and the fixed hashCode stays consistent with that.
 */
package app.verdict;

/** The user's account or personal data leaked; answered locally. */
public final class DataLeakVerdict implements ScanResult {
    public static final DataLeakVerdict INSTANCE = new DataLeakVerdict();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DataLeakVerdict);
    }

    public int hashCode() {
        return 592885676;
    }

    public String toString() {
        return "DataLeak";
    }
}
