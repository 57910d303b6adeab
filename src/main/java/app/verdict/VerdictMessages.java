/*
 * Turns a Verdict into the reply text addressed to the user by call, in Korean when lang is
 * exactly "ko" and in English for any other value. An OkVerdict picks its text by level: "danger"
 * and "caution" include reasons drawn from its titles, and any other level gets a fixed
 * no-clear-signs text. The disconnected and rate-limited singletons and FailVerdict each get fixed
 * texts, and any other Verdict type throws o_2.
 */
package app.verdict;

import app.coroutines.o_2;

import i4.l_2;

public final class VerdictMessages {
    /**
     * describe is static, so callers don't need this instance to use it.
     */
    public static final VerdictMessages INSTANCE = new VerdictMessages();

    // Builds the reply for a verdict, addressed to the user by the given call name.
    public static String describe(Verdict result, String lang, String call) {
        boolean ko = lang.equals("ko");
        if (result instanceof OkVerdict) {
            OkVerdict verdict = (OkVerdict) result;
            // reasons is built from titles through l_2.q0 with 2 and then l_2.j0, with ", " as the
            // separator for Korean and "; " otherwise.
            String reasons = l_2.j0(l_2.q0(2, verdict.titles), ko ? ", " : "; ", null, null, null, 62);
            String level = verdict.level;
            // Level strings are compared exactly, so a value such as "Danger" falls through to the
            // no-clear-signs text.
            if (level.equals("danger")) {
                if (ko) {
                    return call + ", \uc704\ud5d8\ud574 \ubcf4\uc5ec\uc694. \uc774\uc720\ub294 " + reasons
                            + ". \ub9c1\ud06c\ub294 \ub204\ub974\uc9c0 \ub9d0\uace0, \ubb38\uc790\uc5d0 \uc801\ud78c \ubc88\ud638\ub85c \uc804\ud654\ud558\uc9c0\ub3c4 \ub9c8\uc138\uc694. \ud655\uc778\uc740 \uacf5\uc2dd \uc571\uc774\ub098 \uc6d0\ub798 \uc544\ub294 \ubc88\ud638\ub85c\ub9cc \ud558\uc138\uc694. \uc774\ubbf8 \ub20c\ub800\uac70\ub098 \uc54c\ub824 \uc92c\ub2e4\uba74 \u00ab\uc0ac\uae30 \ub2f9\ud588\uc5b4\u00bb\ub77c\uace0 \ub9d0\uc500\ud574 \uc8fc\uc138\uc694.";
                }
                return call + ", this looks dangerous: " + reasons
                        + ". Don't tap the link or call the number in it. Check only through the official app or a number you already know. If you already did, say \u00abI got scammed\u00bb.";
            }
            if (level.equals("caution")) {
                if (ko) {
                    return call + ", \uc870\uc2ec\ud558\uc138\uc694. " + reasons
                            + ". \ub9c1\ud06c\ub294 \ub204\ub974\uc9c0 \ub9d0\uace0 \uacf5\uc2dd \uc571\uc774\ub098 \uc9c1\uc811 \uac80\uc0c9\ud55c \uacf5\uc2dd \uc0ac\uc774\ud2b8\uc5d0\uc11c \ud655\uc778\ud574 \uc8fc\uc138\uc694.";
                }
                return call + ", be careful: " + reasons + ". Don't tap the link; check in the official app or site.";
            }
            if (ko) {
                return call.concat(", \ub69c\ub837\ud55c \uc704\ud5d8 \uc2e0\ud638\ub294 \ucc3e\uc9c0 \ubabb\ud588\uc5b4\uc694. \uadf8\ub798\ub3c4 \uc548\uc804\ud558\ub2e4\ub294 \ub73b\uc740 \uc544\ub2c8\uc5d0\uc694. \ub0af\uc120 \ub9c1\ud06c\ub294 \ub204\ub974\uc9c0 \ub9d0\uace0 \uacf5\uc2dd \uc571\uc5d0\uc11c \uc9c1\uc811 \ud655\uc778\ud558\uc138\uc694.");
            }
            return call.concat(", I didn't find clear warning signs. That doesn't mean it's safe. Don't tap unfamiliar links; check in the official app.");
        }
        // These two are matched with equals against their INSTANCE singletons, not by type.
        if (result.equals(DisconnectedVerdict.INSTANCE)) {
            if (ko) {
                return call.concat(", \uc5f0\uacb0\uc774 \ub04a\uacbc\uc5b4\uc694. \ub2e4\uc2dc \uc5f0\uacb0\ud574 \uc8fc\uc138\uc694.");
            }
            return call.concat(", the connection was lost. Please reconnect.");
        }
        if (result.equals(RateLimitedVerdict.INSTANCE)) {
            if (ko) {
                // The limit of 30 per hour is fixed text here; this method does not enforce it.
                return call.concat(", \ud55c \uc2dc\uac04\uc5d0 30\ubc88\uae4c\uc9c0\ub9cc \uac80\uc0ac\ud560 \uc218 \uc788\uc5b4\uc694. \uc7a0\uc2dc \ub4a4\uc5d0 \ub2e4\uc2dc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694.");
            }
            return call.concat(", I can check up to 30 per hour. Please try again later.");
        }
        // Only FailVerdict is still accepted at this point; its why never appears in the reply, so
        // every failure gets the same retry text.
        if (!(result instanceof FailVerdict)) {
            throw new o_2();
        }
        if (ko) {
            return call.concat(", \uc9c0\uae08\uc740 \uac80\uc0ac\ud558\uc9c0 \ubabb\ud588\uc5b4\uc694. \uc7a0\uc2dc \ub4a4\uc5d0 \ub2e4\uc2dc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694.");
        }
        return call.concat(", I couldn't check right now. Please try again in a moment.");
    }
}
