// Stand-in for the saveable holder a registry entry is provided through (registry, default,
// entry).
package content;

public final class ItemProvider {
    public final store.StateRegistry registry;
    public final Object defaultValue;
    public final store.RegistryEntry entry;

    public ItemProvider(store.StateRegistry registry, Object defaultValue, store.RegistryEntry entry) {
        this.registry = registry;
        this.defaultValue = defaultValue;
        this.entry = entry;
    }
}
