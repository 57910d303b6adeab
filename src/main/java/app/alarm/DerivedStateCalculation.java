/*
 * Serves as a callback whose behavior is picked by constructor. Kind 0 runs for each state read
 * during a derived-state calculation. It rejects a read of the derived state itself and records,
 * for every StateObject read, the smallest nesting level seen in a shared map. Kind 1 receives a
 * Placer and places each prepared item at its given offset and at a position computed by the
 * arrangement. Both kinds return Unit.
 */
package app.alarm;

import arrange.RowLayout;
import collection.IntValueMap;
import concurrent.SnapshotFrame;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.PlacedItem;
import layout.Placer;
import snapshots.StateObject;

public final class DerivedStateCalculation implements Function1 {
    public final int kind;
    /**
     * In kind 1 the fields are reused: derived holds the items, snapshot the row layout,
     * observations the offsets and snapshotId the int passed in.
     */
    public final Object derived;
    public final Object observations;
    public final Object snapshot;
    public final int snapshotId;

    @Override
    public final Object invoke(Object state) {
        int i = this.kind;
        Object derivedValue = this.derived;
        Object snapshotValue = this.snapshot;
        Object observationsValue = this.observations;
        switch (i) {
            case 0:
                DerivedState derivedState = (DerivedState) derivedValue;
                SnapshotFrame frame = (SnapshotFrame) snapshotValue;
                IntValueMap readLevels = (IntValueMap) observationsValue;
                // Reading itself would make the value depend on its own result, so such a read
                // fails immediately.
                if (state == derivedState) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                // Keeps the lowest nesting level at which each state object was read
                if (state instanceof StateObject) {
                    // The level is the current frame id minus the id captured at construction. For
                    // example, frame 12 and start 10 give 2. If 1 was already stored the entry
                    // stays 1, while a first read stores 2 because a missing entry counts as
                    // Integer.MAX_VALUE.
                    int level = frame.id - this.snapshotId;
                    int index = readLevels.indexOf(state);
                    readLevels.put(Math.min(level, index >= 0 ? readLevels.values[index] : Integer.MAX_VALUE), state);
                }
                break;
            default:
                Placer placer = (Placer) state;
                int itemIndex = 0;
                // Items and offsets are paired by position, so the offsets array must be at least
                // as long as the items array.
                for (PlacedItem item : (PlacedItem[]) derivedValue) {
                    item.prepare();
                    // Each item is prepared before its measured size is passed to the arrangement.
                    int position = ((RowLayout) snapshotValue).arrangement.position(item.measuredSize, this.snapshotId);
                    Placer.place(placer, item, ((int[]) observationsValue)[itemIndex], position);
                    itemIndex++;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public DerivedStateCalculation(PlacedItem[] items, RowLayout rowLayout, int i, int[] offsets) {
        this.kind = 1;
        this.derived = items;
        this.snapshot = rowLayout;
        this.snapshotId = i;
        this.observations = offsets;
    }

    public DerivedStateCalculation(DerivedState derivedState, SnapshotFrame frame, IntValueMap readLevels, int i) {
        this.kind = 0;
        this.derived = derivedState;
        this.snapshot = frame;
        this.observations = readLevels;
        this.snapshotId = i;
    }
}
