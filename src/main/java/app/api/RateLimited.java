package app.api;

/** Too many requests (429): a pairing login result and a chat result alike. */
public final class RateLimited implements LoginResult {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }
}
