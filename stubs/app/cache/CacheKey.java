// Stand-in for the int key app.cache.LocaleStoreHolder keeps in its state (equal by value).
package app.cache;

public final class CacheKey {
    public final int value;

    public CacheKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "CacheKey(value=" + value + ")";
    }
}
