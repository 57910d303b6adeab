package app.intent;

/** A parsed notes command (TextIntentParser), handled by ChatReplyAction kind 1. */
public interface Action {
}
