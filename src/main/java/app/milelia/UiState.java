/*
 * Holds one immutable snapshot of the assistant's UI state, covering pairing, voice phase, texts,
 * history, call name, language and flags, and compares by value. copy$default builds a modified
 * copy in which a bit mask picks which fields keep their current values. equals, hashCode and
 * toString cover all eleven fields.
 */
package app.milelia;

import app.backhandler.Strings;

import app.chat.Language;

import java.util.List;

public final class UiState {
    public final boolean paired;
    public final VoiceState phase;
    public final boolean pairBusy;
    public final String pairError;
    public final String partial;
    public final String reply;
    public final String notice;
    public final List history;
    public final String callName;
    public final Language lang;
    public final boolean useMock;

    /**
     * The argument order differs from the field order: pairBusy and pairError come last, after
     * useMock, in the same order as the copy mask bits.
     */
    public UiState(boolean paired, VoiceState phase, String partial, String reply, String notice, List history, String callName, Language lang, boolean useMock, boolean pairBusy, String pairError) {
        this.paired = paired;
        this.phase = phase;
        this.partial = partial;
        this.reply = reply;
        this.notice = notice;
        this.history = history;
        this.callName = callName;
        this.lang = lang;
        this.useMock = useMock;
        this.pairBusy = pairBusy;
        this.pairError = pairError;
    }

    /** copy$default under the name most callers use. */
    public static UiState copy(UiState uiState, boolean paired, VoiceState phase, String partial, String reply, String notice, List history, String callName, Language lang, boolean useMock, boolean pairBusy, String pairError, int mask) {
        return copy$default(uiState, paired, phase, partial, reply, notice, history, callName, lang, useMock, pairBusy, pairError, mask);
    }

    // each bit set in mask keeps the current value of that field
    public static UiState copy$default(UiState uiState, boolean paired, VoiceState phase, String partial, String reply, String notice, List history, String callName, Language lang, boolean useMock, boolean pairBusy, String pairError, int mask) {
        // Bits map as 1 paired, 2 phase, 4 partial, 8 reply, 16 notice, 32 history, 64 callName,
        // 128 lang, 256 useMock, 512 pairBusy and 1024 pairError. For example, mask 2047 returns a
        // copy equal to the original, and mask 0 takes every argument.
        boolean newPaired = (mask & 1) != 0 ? uiState.paired : paired;
        VoiceState newPhase = (mask & 2) != 0 ? uiState.phase : phase;
        String newPartial = (mask & 4) != 0 ? uiState.partial : partial;
        String newReply = (mask & 8) != 0 ? uiState.reply : reply;
        String newNotice = (mask & 16) != 0 ? uiState.notice : notice;
        List newHistory = (mask & 32) != 0 ? uiState.history : history;
        String newCallName = (mask & 64) != 0 ? uiState.callName : callName;
        Language newLang = (mask & 128) != 0 ? uiState.lang : lang;
        return new UiState(newPaired, newPhase, newPartial, newReply, newNotice, newHistory, newCallName, newLang, (mask & 256) != 0 ? uiState.useMock : useMock, (mask & 512) != 0 ? uiState.pairBusy : pairBusy, (mask & 1024) != 0 ? uiState.pairError : pairError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // The booleans are compared directly and phase by reference, while the other nine fields
        // go through v4.i_2.a.
        if (this.paired != uiState.paired || this.phase != uiState.phase || !v4.i_2.a(this.partial, uiState.partial) || !v4.i_2.a(this.reply, uiState.reply) || !v4.i_2.a(this.notice, uiState.notice) || !v4.i_2.a(this.history, uiState.history) || !v4.i_2.a(this.callName, uiState.callName) || !v4.i_2.a(this.lang, uiState.lang) || this.useMock != uiState.useMock || this.pairBusy != uiState.pairBusy || !v4.i_2.a(this.pairError, uiState.pairError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing uses a 31-multiplier chain in field order. notice and pairError count as 0 when
        // null, but phase, history and lang are dereferenced directly, so hashCode requires them
        // to be non-null.
        int pairedHash = Boolean.hashCode(this.paired) * 31;
        int textHash = Strings.mixString(Strings.mixString((this.phase.hashCode() + pairedHash) * 31, 31, this.partial), 31, this.reply);
        String notice = this.notice;
        int noticeHash = (textHash + (notice == null ? 0 : notice.hashCode())) * 31;
        int callNameHash = Strings.mixString((this.history.hashCode() + noticeHash) * 31, 31, this.callName);
        int flagsHash = Strings.mixBoolean(Strings.mixBoolean((this.lang.hashCode() + callNameHash) * 31, 31, this.useMock), 31, this.pairBusy);
        String error = this.pairError;
        return flagsHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces "UiState(paired=..., phase=..., ..., pairError=...)" with every field in
        // declaration order except pairBusy and pairError, which come last; the closing
        // parenthesis is added by finishParts.
        return Strings.finishParts(new StringBuilder("UiState(paired=").append(this.paired).append(", phase=").append(this.phase)
                .append(", partial=").append(this.partial).append(", reply=").append(this.reply).append(", notice=").append(this.notice)
                .append(", history=").append(this.history).append(", callName=").append(this.callName).append(", lang=").append(this.lang)
                .append(", useMock=").append(this.useMock).append(", pairBusy=").append(this.pairBusy).append(", pairError="), this.pairError, ")");
    }
}
