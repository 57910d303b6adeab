// Stand-in for a SaveableStateRegistry entry (its key and value provider).
package store;

public class RegistryEntry {
    public Object key;
    public Object value;
}
