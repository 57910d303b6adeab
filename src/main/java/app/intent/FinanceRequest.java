package app.intent;

/** A parsed spending command (SpendingParser), handled by ChatReplyAction kind 4. */
public interface FinanceRequest {
}
