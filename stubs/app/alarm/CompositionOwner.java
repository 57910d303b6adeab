// Stand-in for a Compose composition as the inspection data sees it (its slot table and the
// source items above it).
package app.alarm;

import java.util.Collections;
import java.util.List;

public class CompositionOwner {
    public final GroupTable table = new GroupTable();

    public List sourceItems() {
        return Collections.emptyList();
    }
}
