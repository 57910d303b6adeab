package app.api;

/** The chat call failed; message says why ("HTTP 500", or the network-failure text). */
public final class IdeaFail {
    public final String message;

    public IdeaFail(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "IdeaFail(message=" + message + ")";
    }
}
