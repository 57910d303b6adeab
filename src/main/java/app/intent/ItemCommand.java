package app.intent;

/** A parsed stuff-tracker command (ItemIntentParser), handled by ChatReplyAction kind 5. */
public interface ItemCommand {
}
