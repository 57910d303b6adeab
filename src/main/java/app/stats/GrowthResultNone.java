package app.stats;

/**
 * No session, or not the owner's (404).
 */
public final class GrowthResultNone implements Result {
    public static final GrowthResultNone INSTANCE = new GrowthResultNone();

    private GrowthResultNone() {
    }
}
