// Stand-in for the Compose runtime's GroupSourceInformation of a slot-table group (type only).
package app.alarm;

public final class SourceTracker {
}
