// Stand-in for the Compose slot table's group-field reader (slotStart: the group's first slot,
// the fifth int of its five-int record).
package app.alarm;

public final class GroupInfo {
    private GroupInfo() {
    }

    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
