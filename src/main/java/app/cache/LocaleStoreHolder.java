/*
 * Stores what y_2.q returns for a CacheKey built from the given int.
 */
package app.cache;

import app.alarm.v1_2;
import app.alarm.y_2;

public final class LocaleStoreHolder implements CacheStore {
    public final v1_2 cache;

    public LocaleStoreHolder(int value) {
        cache = y_2.q(new CacheKey(value));
    }
}
