// Stand-in for the Compose runtime's op stack int arguments as the op-failure error holds them (type
// only).
package collections;

public final class IntValues {
}
