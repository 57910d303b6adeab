package app.intent;

/** Spending: delete the last entry. */
public final class NotRecognized implements FinanceRequest {
    public static final NotRecognized INSTANCE = new NotRecognized();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NotRecognized);
    }

    public int hashCode() {
        return 525139824;
    }

    public String toString() {
        return "Delete";
    }
}
