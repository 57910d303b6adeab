/*
 * Wraps a Locale so that equality and hash go by its BCP 47 language tag, not by the Locale
 * object, so keys built from differently constructed locales with the same tag can be used in
 * place of each other.
 */
package app.locale;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // For example new Locale("en", "US") and Locale.forLanguageTag("en-US") both give "en-US"
        // and compare equal; a null locale throws NullPointerException here, in hashCode and in
        // toString.
        String tag = this.locale.toLanguageTag();
        return tag.equals(((LocaleKey) obj).locale.toLanguageTag());
    }

    public int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    public String toString() {
        return this.locale.toLanguageTag();
    }
}
