// Stand-in for Compose's State type (value) under the name the code uses.
package state;

public interface StateValue {
    Object getValue();
}
