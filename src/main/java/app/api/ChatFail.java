/*
 * Carries the reason text of a failed chat outcome as a ChatResult, compared and hashed by that
 * text alone, so two instances with equal reasons are interchangeable in equality checks and as
 * map keys.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFail implements ChatResult {
    public final String why;

    public ChatFail(String why) {
        this.why = why;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatFail)) {
            return false;
        }
        ChatFail other = (ChatFail) o;
        if (!Intrinsics.areEqual(why, other.why)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return why.hashCode();
    }

    @Override
    public final String toString() {
        return b.l_2.m("Fail(why=", why, ")");
    }
}
