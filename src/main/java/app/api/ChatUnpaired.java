/*
 * Singleton ChatResult for a 401. The private constructor leaves INSTANCE as the only instance.
 */
package app.api;

/**
 * No session, or the server no longer knows it (401): the chat endpoint was not answered.
 */
public final class ChatUnpaired implements ChatResult {
    public static final ChatUnpaired INSTANCE = new ChatUnpaired();

    private ChatUnpaired() {
    }
}
