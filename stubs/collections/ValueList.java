// Stand-in for the Compose runtime's op stack argument arrays as the op-failure error holds them
// (type only).
package collections;

public final class ValueList {
}
