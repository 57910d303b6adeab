/*
 * Result value reporting a queue position as the number of entries ahead.
 */
package app.promo;

import app.backhandler.Strings;

public final class Queued implements PromoResult {
    /**
     * Count of earlier entries; the constructor accepts any int, including zero or negative
     * values.
     */
    public final int ahead;

    public Queued(int ahead) {
        this.ahead = ahead;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Queued)) {
            return false;
        }
        if (this.ahead != ((Queued) obj).ahead) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash follows the single field that equals compares.
        return Integer.hashCode(this.ahead);
    }

    public final String toString() {
        return Strings.k("Queued(ahead=", this.ahead, ")");
    }
}
