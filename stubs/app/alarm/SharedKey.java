// Stand-in for a merged kotlinx/Compose key class under the name the code uses: kind 6 is the
// CoroutineContext.Key of ServiceCoroutineElement (keys compare by identity).
package app.alarm;

import coroutines.ContextKey;

public final class SharedKey implements ContextKey {
    private final int kind;

    public SharedKey(int kind) {
        this.kind = kind;
    }
}
