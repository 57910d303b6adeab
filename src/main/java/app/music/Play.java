/*
 * Command value wrapping one Query. Equality and hash delegate to that query, so two Play commands
 * with equal queries compare equal and collide as map keys.
 */
package app.music;

import v4.Intrinsics;

/** 음악 재생 명령 */
public final class Play implements Command {
    private final Query query;

    public Play(Query query) {
        this.query = query;
    }

    public final Query getQuery() {
        return query;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Play)) return false;
        Play otherPlay = (Play) other;
        if (!Intrinsics.areEqual(query, otherPlay.query)) return false;
        return true;
    }

    public final int hashCode() {
        return query.hashCode();
    }

    public final String toString() {
        return "Play(q=" + query + ")";
    }
}
