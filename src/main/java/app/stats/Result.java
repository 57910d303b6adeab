package app.stats;

/**
 * Answer of the daily growth digest request.
 */
public interface Result {
}
