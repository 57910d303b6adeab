/*
 * One shared instance, since this outcome carries no data.
 */
package app.ideas;

/**
 * The site's idea box is full (429 "full").
 */
public final class Full implements AddOutcome {
    public static final Full INSTANCE = new Full();

    private Full() {
    }
}
