// Stand-in for the Compose text cache holder type app.cache.LocaleStoreHolder is one of.
package app.cache;

public interface CacheStore {
}
