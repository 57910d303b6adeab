package app.api;

/** The chat endpoint refused: today's limit is used up (429, error rate_day). */
public final class RateDayLimited {
    public static final RateDayLimited INSTANCE = new RateDayLimited();

    private RateDayLimited() {
    }
}
