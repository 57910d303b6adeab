package app.intent;

/** Sleep: delete the last log. */
public final class DeleteParseResult implements ParseResult, SleepCommand {
    public static final DeleteParseResult INSTANCE = new DeleteParseResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteParseResult);
    }

    public int hashCode() {
        return 541967576;
    }

    public String toString() {
        return "Delete";
    }
}
