package app.intent;

/** A parsed sleep-log command, handled by ChatReplyAction kind 3. */
public interface SleepCommand {
}
