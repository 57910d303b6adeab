/*
 * One shared instance serves as both LoginResult and ChatResult, so either kind of call can return
 * this same INSTANCE.
 */
package app.api;

/**
 * Too many requests for now (429): pairing attempts, or chat messages within the minute.
 */
public final class RateLimited implements LoginResult, ChatResult {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }
}
