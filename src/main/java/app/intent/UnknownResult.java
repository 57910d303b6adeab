package app.intent;

/** Stuff tracker: list everything stored, newest first. */
public final class UnknownResult implements ItemCommand {
    public static final UnknownResult INSTANCE = new UnknownResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownResult);
    }

    public int hashCode() {
        return 521256552;
    }

    public String toString() {
        return "List";
    }
}
