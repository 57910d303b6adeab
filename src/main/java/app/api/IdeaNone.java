package app.api;

/**
 * No session, or the server no longer knows it (401): the chat endpoint was not answered.
 */
public final class IdeaNone implements ChatResult {
    public static final IdeaNone INSTANCE = new IdeaNone();

    private IdeaNone() {
    }
}
