/*
 * Singleton growth answer; its private constructor makes INSTANCE the only value.
 */
package app.stats;

/**
 * No session, or not the owner's (404).
 */
public final class GrowthIdle implements Result {
    public static final GrowthIdle INSTANCE = new GrowthIdle();

    private GrowthIdle() {
    }
}
