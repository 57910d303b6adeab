package app.intent;

/** A parsed medication or sleep-log command (MedCommandParser, SleepQueryParser). */
public interface ParseResult {
}
