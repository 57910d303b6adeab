/*
 * Wraps the reply text of a successful chat outcome as a ChatResult; equality goes through
 * Kotlin's null-safe Intrinsics.areEqual on the text, and the hash code is the text's own hash.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ChatOk implements ChatResult {
    public final String text;

    public ChatOk(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatOk)) {
            return false;
        }
        ChatOk other = (ChatOk) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return b.l_2.m("Ok(text=", text, ")");
    }
}
