// Stand-in for a merged kotlinx/Compose key class under the name the code uses: kind 6 is the
// CoroutineContext.Key of ServiceCoroutineElement (keys compare by identity). policy is the
// structural-equality SnapshotMutationPolicy the dynamic composition locals take.
package app.alarm;

import coroutines.ContextKey;

public final class SharedKey implements ContextKey {
    public static final MutationPolicy policy = new MutationPolicy() {
    };

    private final int kind;

    public SharedKey(int kind) {
        this.kind = kind;
    }
}
