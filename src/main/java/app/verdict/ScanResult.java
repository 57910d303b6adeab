package app.verdict;

/** What ScamClassifier.classify recognised in the user's words. */
public interface ScanResult {
}
