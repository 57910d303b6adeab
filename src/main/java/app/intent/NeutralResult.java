package app.intent;

/** Mood: the 7-day summary. */
public final class NeutralResult implements Event {
    public static final NeutralResult INSTANCE = new NeutralResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NeutralResult);
    }

    public int hashCode() {
        return 954508321;
    }

    public String toString() {
        return "Summary";
    }
}
