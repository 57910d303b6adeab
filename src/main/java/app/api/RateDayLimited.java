/*
 * Singleton ChatResult; the private constructor keeps INSTANCE the only value, so identity checks
 * work.
 */
package app.api;

/**
 * The day's chat allowance is used up (429 "rate_day").
 */
public final class RateDayLimited implements ChatResult {
    public static final RateDayLimited INSTANCE = new RateDayLimited();

    private RateDayLimited() {
    }
}
