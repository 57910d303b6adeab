// Stand-in for the Compose runtime's source-information group path of a slot-table group (type
// only).
package app.alarm;

public final class Anchor {
}
