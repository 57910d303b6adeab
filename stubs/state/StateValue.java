// Stand-in for Compose's State under the name ResourceHolder uses (getValue).
package state;

public interface StateValue {
    Object getValue();
}
