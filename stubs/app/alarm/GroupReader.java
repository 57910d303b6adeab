// Stand-in for the Compose SlotReader over a GroupTable (isNode, node, slot, close). There are no
// real groups here, so a table starts and stays empty.
package app.alarm;

public class GroupReader {
    public final GroupTable table;
    public int[] groups = new int[0];
    public int groupCount;
    public int slotCount;

    public GroupReader(GroupTable table) {
        this.table = table;
    }

    public boolean isNode(int group) {
        return false;
    }

    public Object node(int group) {
        return null;
    }

    public Object slot(int group, int index) {
        return null;
    }

    public void close() {
    }
}
