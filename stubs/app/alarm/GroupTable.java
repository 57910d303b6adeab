// Stand-in for the Compose SlotTable (openReader, groupsSize): the composer stand-in keeps no
// groups, so the table is empty.
package app.alarm;

public class GroupTable {
    public int groupsSize;

    public GroupReader openReader() {
        return new GroupReader(this);
    }
}
