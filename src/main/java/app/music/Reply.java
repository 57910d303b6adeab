/*
 * Pairs a non-null reply text with an optional no-argument action; the one-argument constructor
 * leaves the action null, so callers must check getAction before invoking it.
 */
package app.music;

import u4.Function0;
import v4.Intrinsics;

/** 응답 — reply 문구와, 있으면 실행할 동작 */
public final class Reply {
    private final String reply;
    private final Function0 action;

    public Reply(String reply, Function0 action) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.reply = reply;
        this.action = action;
    }

    public Reply(String reply) {
        this(reply, null);
    }

    public final String getReply() {
        return reply;
    }

    public final Function0 getAction() {
        return action;
    }
}
