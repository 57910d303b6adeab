package app.stats;

/**
 * Answer of the daily growth digest request.
 */
public sealed interface Result permits Success, Failure, GrowthIdle, NoDigestResult {
}
