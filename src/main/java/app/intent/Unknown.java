package app.intent;

/** Notes: delete all notes. */
public final class Unknown implements Action {
    public static final Unknown INSTANCE = new Unknown();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Unknown);
    }

    public int hashCode() {
        return 956787685;
    }

    public String toString() {
        return "ClearAll";
    }
}
