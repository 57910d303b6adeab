/*
 * One shared instance; IdeaReplies.forAdd answers it by asking for pairing first.
 */
package app.ideas;

/**
 * No session, or the server does not know it (404): the idea was not sent.
 */
public final class Pending implements AddOutcome {
    public static final Pending INSTANCE = new Pending();

    private Pending() {
    }
}
