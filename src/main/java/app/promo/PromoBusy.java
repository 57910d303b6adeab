/*
 * Singleton answer; the private constructor leaves INSTANCE as the only value.
 */
package app.promo;

/**
 * The promo queue is full (429 "busy").
 */
public final class PromoBusy implements PromoResult {
    public static final PromoBusy INSTANCE = new PromoBusy();

    private PromoBusy() {
    }
}
