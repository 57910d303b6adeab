package app.intent;

/** A parsed mood-diary command (MoodParser), handled by ChatReplyAction kind 2. */
public interface Event {
}
