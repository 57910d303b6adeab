/*
 * Forwards every tree-edit call to a wrapped c_2 applier, adding a fixed offset to the indexes of
 * a, d, f and h only while depth is zero. b and j move down and up, raising and lowering depth, so
 * each b must be matched by a later j.
 */
package app.alarm;

import app.alarm.a0_2;
import app.alarm.c_2;

import callbacks.ClickAction;
import callbacks.ComposableContent;

public final class OffsetApplier implements c_2 {
    public final Object delegate;
    public final int offset;
    public int depth;

    /**
     * depth is left at zero here, so indexes are shifted until the first b.
     */
    public OffsetApplier(c_2 applier, int offset) {
        this.delegate = applier;
        this.offset = offset;
    }

    public OffsetApplier(int offset, int depth, ClickAction action) {
        this.delegate = action;
        this.offset = offset;
        this.depth = depth;
    }

    @Override
    public final void a(int index, Object instance) {
        ((c_2) this.delegate).a((this.depth == 0 ? this.offset : 0) + index, instance);
    }

    @Override
    public final void b(Object node) {
        this.depth++;
        ((c_2) this.delegate).b(node);
    }

    @Override
    public final void c() {
        ((c_2) this.delegate).c();
    }

    @Override
    public final void d(int index, Object instance) {
        ((c_2) this.delegate).d((this.depth == 0 ? this.offset : 0) + index, instance);
    }

    @Override
    public final void f(int from, int to, int count) {
        int shift;
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((c_2) this.delegate).f(from + shift, to + shift, count);
    }

    @Override
    public final Object g() {
        return ((c_2) this.delegate).g();
    }

    /**
     * The count terms cancel, so the forwarded index is offset + index at depth 0 and plain index
     * below it; with offset 3, h(2, 4) at depth 0 forwards h(5, 4).
     */
    @Override
    public final void h(int index, int count) {
        ((c_2) this.delegate).h((count - (count - (this.depth == 0 ? this.offset : 0))) + index, count);
    }

    @Override
    public final void i(Object value, ComposableContent block) {
        ((c_2) this.delegate).i(value, block);
    }

    @Override
    public final void j() {
        // An up with no matching down is reported through a0_2.a; the decrement and forward below
        // run only if that call returns.
        if (!(this.depth > 0)) {
            a0_2.a("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((c_2) this.delegate).j();
    }

    public OffsetApplier() {
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    public OffsetApplier(int offset, int flags) {
        this.delegate = null;
        this.offset = offset;
        // depth keeps the low three bits of flags, with zero mapped to 8: flags 0x0D gives 5,
        // flags 0x10 gives 8.
        this.depth = (flags & 7) == 0 ? 8 : flags & 7;
    }
}
