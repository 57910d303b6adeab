/*
 * Value returned by the classifier when a message asks for a promo video; it names the requested
 * site id or leaves it null.
 */
package app.promo;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class PromoAsk {
    /**
     * One id from the keyword tables when exactly one site matched; null when none or several did.
     */
    public final String site;

    public PromoAsk(String site) {
        this.site = site;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoAsk)) {
            return false;
        }
        if (!Intrinsics.a(this.site, ((PromoAsk) obj).site)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String value = this.site;
        // A null site hashes to 0.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    public final String toString() {
        return Strings.m("PromoAsk(site=", this.site, ")");
    }
}
