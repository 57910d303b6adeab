package app.intent;

/** Sleep: the 7-day summary. */
public final class EmptyParseResult implements ParseResult, SleepCommand {
    public static final EmptyParseResult INSTANCE = new EmptyParseResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyParseResult);
    }

    public int hashCode() {
        return 930605197;
    }

    public String toString() {
        return "Summary";
    }
}
