// Stand-in for the DisposableEffectResult of SaveableStateHolderImpl.SaveableStateProvider: when its
// content leaves, the key's registry is removed and what it saved is kept in the holder by key.
package n0;

public final class d_2 implements c0.y_2.DisposableEffectResult {
    public final e_2 holder;
    public final Object key;
    public final i_2 slot;

    public d_2(e_2 holder, Object key, i_2 slot) {
        this.holder = holder;
        this.key = key;
        this.slot = slot;
    }

    @Override
    public void dispose() {
        // An empty save leaves any older entry for the key in place; Compose's holder removes that
        // entry.
        if (holder.e.remove(key) != null && !slot.a.isEmpty()) {
            holder.d.put(key, slot.a);
        }
    }
}
