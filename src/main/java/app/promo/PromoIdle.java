/*
 * Singleton answer whose private constructor leaves INSTANCE as the only value.
 */
package app.promo;

/**
 * No session, or not the owner's (404): nothing was asked.
 */
public final class PromoIdle implements PromoResult {
    public static final PromoIdle INSTANCE = new PromoIdle();

    private PromoIdle() {
    }
}
