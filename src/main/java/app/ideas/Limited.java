/*
 * One shared instance; IdeaReplies.forAdd answers it with a try-later reply.
 */
package app.ideas;

/**
 * Too many ideas sent for now (any other 429).
 */
public final class Limited implements AddOutcome {
    public static final Limited INSTANCE = new Limited();

    private Limited() {
    }
}
