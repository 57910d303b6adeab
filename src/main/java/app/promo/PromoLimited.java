/*
 * Singleton answer; with a private constructor, INSTANCE is the only value.
 */
package app.promo;

/**
 * Too many promo requests for now (any other 429).
 */
public final class PromoLimited implements PromoResult {
    public static final PromoLimited INSTANCE = new PromoLimited();

    private PromoLimited() {
    }
}
