package app.promo;

/**
 * Answer of a promo video request.
 */
public interface PromoResult {
}
