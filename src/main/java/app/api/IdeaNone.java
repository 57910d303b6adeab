package app.api;

/** No chat answer: the watch has no session, or the server no longer knows it (401). */
public final class IdeaNone {
    public static final IdeaNone INSTANCE = new IdeaNone();

    private IdeaNone() {
    }
}
