/*
 * An immutable role-and-content pair compared by value. equals checks identity first, then the
 * class, then each field with a null-safe comparison. Two separately built messages with the same
 * role and text are therefore equal and land in the same hash bucket.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * One chat message. Equality needs both role and content to match.
 */
public final class ChatMessage {
    public final String role;
    public final String content;

    public ChatMessage(String role, String content) {
        this.role = role;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) o;
        if (!Intrinsics.areEqual(role, other.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is 31 × role hash + content hash. For example, role "a" (97) gives 3007 plus the
        // content's hash.
        int roleHash = role.hashCode() * 31;
        return content.hashCode() + roleHash;
    }

    @Override
    public final String toString() {
        return "Msg(role=" + role + ", content=" + content + ")";
    }
}
