package app.api;

/** The chat endpoint (/llm) answered with text. */
public final class IdeaOk {
    public final String text;

    public IdeaOk(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "IdeaOk(text=" + text + ")";
    }
}
