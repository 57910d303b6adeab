// Stand-in for androidx.compose.runtime.Composer (ComposerImpl), the plain composer of this build.
// It runs every composable body (it never skips), remembers values in call order, and creates no
// nodes. Slots live in a tree of groups: a group is found again by its key and by how many groups
// with that key its parent opened before it in the same pass, and inside a group the slots are
// taken in call order. A group or slot that a pass no longer reaches is forgotten at the end of its
// parent (remembered effects are then stopped). app.alarm.v_2 is the same composer under the app's
// name; the instances are always of that class, so both casts hold.
package c0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class v_2 {

    /** A value remembered by the composer is told when it enters and when it leaves. */
    public interface RememberObserver {
        /**
         * Compose's RememberObserver also has onAbandoned, for values whose composition is
         * discarded; nothing here calls such a method.
         */
        void onRemembered();

        void onForgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> opened = new HashMap<>();
        int cursor;
        int pass;
        boolean inserting = true;
        app.alarm.g2_2 scope;
        long parentHash;

        Group(int key) {
            this.key = key;
        }
    }

    /** True while the current group is composed for the first time (Composer.inserting). */
    public boolean S;
    /** Composite key hash of the current group. */
    public long T;
    /** The coroutine context effects run in (Composer.applyCoroutineContext). */
    public l4.h_2 R;

    private final app.alarm.a2_2 locals = new app.alarm.a2_2();
    private final ArrayList<Group> stack = new ArrayList<>();
    private Group root = new Group(0);
    private int pass;
    private u4.e_2 content;
    private boolean scheduled;

    private static final ArrayList<v_2> LIVE = new ArrayList<>();
    private static final ThreadLocal<v_2> CURRENT = new ThreadLocal<>();

    /** The composer composing on this thread (Kotlin's currentComposer), or null. */
    public static v_2 currentComposer() {
        return CURRENT.get();
    }

    protected v_2() {
        R = (l4.h_2) l4.RealContext.of(kotlinx.coroutines.Dispatchers.getMain());
    }

    /** A state changed: every composer that has composed composes again on the main thread. */
    public static void invalidateAll() {
        ArrayList<v_2> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (v_2 composer : live) {
            composer.invalidate();
        }
    }

    /** Composes again on the main thread (once, however often it is asked before it runs). */
    public final void invalidate() {
        synchronized (this) {
            if (scheduled || content == null) {
                return;
            }
            scheduled = true;
        }
        // The posted pass composes the whole content from the root, while Compose recomposes only
        // the restart scopes that read the changed state.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            u4.e_2 again;
            synchronized (this) {
                scheduled = false;
                again = content;
            }
            if (again != null) {
                compose(again);
            }
        });
    }

    // ---- host side ----

    /** Makes local hold value for everything this composer composes. */
    public final void provide(Object local, Object value) {
        locals.put(local, value);
    }

    /** One pass over content (a composable Function2 of composer and changed flags). */
    public final void compose(u4.e_2 content) {
        synchronized (this) {
            this.content = content;
        }
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        pass++;
        stack.clear();
        T = 0;
        root.cursor = 0;
        root.opened.clear();
        root.pass = pass;
        stack.add(root);
        S = root.inserting;
        v_2 outer = CURRENT.get();
        CURRENT.set(this);
        try {
            content.d(this, Integer.valueOf(0));
        } finally {
            CURRENT.set(outer);
        }
        endGroup(root);
        root.inserting = false;
        stack.clear();
    }

    /** Forgets everything remembered (effects stop). */
    public final void dispose() {
        synchronized (this) {
            content = null;
        }
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        forget(root);
        root = new Group(0);
    }

    // ---- groups ----

    private Group current() {
        return stack.get(stack.size() - 1);
    }

    private Group startGroup(int key) {
        Group parent = current();
        int n = parent.opened.merge(key, 1, Integer::sum) - 1;
        long id = ((long) key << 32) | (n & 0xffffffffL);
        Group g = parent.children.get(id);
        if (g == null) {
            g = new Group(key);
            parent.children.put(id, g);
        } else {
            g.inserting = false;
        }
        g.cursor = 0;
        g.opened.clear();
        g.pass = pass;
        stack.add(g);
        S = g.inserting;
        g.parentHash = T;
        // T grows as T*31+key, so compound key hashes here differ from the ones Compose computes
        // for the same groups.
        T = T * 31 + key;
        return g;
    }

    private Group endGroup() {
        Group g = stack.remove(stack.size() - 1);
        endGroup(g);
        if (!stack.isEmpty()) {
            S = current().inserting;
            T = g.parentHash;
        }
        return g;
    }

    private void endGroup(Group g) {
        // slots and child groups this pass did not reach are forgotten
        while (g.slots.size() > g.cursor) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        Iterator<Map.Entry<Long, Group>> it = g.children.entrySet().iterator();
        while (it.hasNext()) {
            Group child = it.next().getValue();
            if (child.pass != pass) {
                forget(child);
                it.remove();
            }
        }
    }

    private static void forget(Group g) {
        for (Group child : g.children.values()) {
            forget(child);
        }
        g.children.clear();
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
        g.slots.clear();
    }

    private static void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    /** startRestartGroup */
    public final v_2 X(int key) {
        Group g = startGroup(key);
        if (g.scope == null) {
            g.scope = new app.alarm.g2_2();
        }
        return this;
    }

    /** endRestartGroup: the group's scope, where the body leaves its restart lambda. */
    public final app.alarm.g2_2 r() {
        // This always returns the scope, while Compose returns null when the body read no state,
        // and the body then keeps no restart lambda.
        return endGroup().scope;
    }

    /** startReplaceGroup */
    public final void W(int key) {
        startGroup(key);
    }

    /** startDefaults */
    public final void T() {
        startGroup(-127);
    }

    /** endDefaults */
    public final void q() {
        endGroup();
    }

    /** getDefaultsInvalid: defaults never go stale here. */
    public final boolean y() {
        return false;
    }

    /** startReusableNode: a group for a node that is never made. */
    public final void Z() {
        startGroup(125);
    }

    /** createNode: no nodes here. */
    public final void k(Object factory) {
    }

    /** useNode */
    public final void j0() {
    }

    /** end of a replace group (false) or of a node (true). */
    public final void p(boolean isNode) {
        endGroup();
    }

    /** shouldExecute: every body runs. */
    public final boolean O(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd: what is left of the group keeps its slots. */
    public final void R() {
        Group g = current();
        g.cursor = g.slots.size();
        for (Group child : g.children.values()) {
            child.pass = pass;
        }
    }

    // ---- slots ----

    /** rememberedValue: the next slot, or Empty the first time. */
    public final Object L() {
        Group g = current();
        if (g.cursor < g.slots.size()) {
            return g.slots.get(g.cursor++);
        }
        g.slots.add(p_2.a);
        g.cursor++;
        return p_2.a;
    }

    /** updateRememberedValue: replaces the slot L just read. */
    public final void g0(Object value) {
        Group g = current();
        Object old = g.slots.set(g.cursor - 1, value);
        if (old != value) {
            // Both callbacks run at once, during the pass, while Compose holds onRemembered and
            // onForgotten until the composition's changes are applied.
            forgetValue(old);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    private boolean changedSlot(Object value) {
        Object old = L();
        if (old != p_2.a && Objects.equals(old, value)) {
            return false;
        }
        current().slots.set(current().cursor - 1, value);
        return true;
    }

    private boolean changedInstanceSlot(Object value) {
        Object old = L();
        if (old == value) {
            return false;
        }
        current().slots.set(current().cursor - 1, value);
        return true;
    }

    /** changed(Float) */
    public final boolean c(float value) {
        return changedSlot(value);
    }

    /** changed(Int) */
    public final boolean d(int value) {
        return changedSlot(value);
    }

    /** changed(Long) */
    public final boolean e(long value) {
        return changedSlot(value);
    }

    /** changed(Any?) */
    public final boolean f(Object value) {
        return changedSlot(value);
    }

    /** changed(Boolean) */
    public final boolean g(boolean value) {
        return changedSlot(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstanceSlot(value);
    }

    // ---- composition locals ----

    /** consume: the value provided for local, else its default. */
    public final Object j(Object local) {
        return app.alarm.y_2.r(locals, local);
    }

    /** currentCompositionLocalMap */
    public final app.alarm.a2_2 l() {
        return locals;
    }

    // ---- the same members under the names Kotlin code reads them by ----

    public final long getCompoundKeyHash() {
        return T;
    }

    public final app.alarm.a2_2 getCurrentCompositionLocalMap() {
        return l();
    }

    public final boolean getInserting() {
        return S;
    }

    public final void startReusableNode() {
        Z();
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    public final void useNode() {
        j0();
    }

    public final void endNode() {
        p(true);
    }
}
