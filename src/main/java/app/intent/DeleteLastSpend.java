/*
 * Spending command with no fields, shared as INSTANCE; every DeleteLastSpend equals every other,
 * and hashCode returns one constant to match that equality.
 */
package app.intent;

/** Spending: delete the last entry. */
public final class DeleteLastSpend implements FinanceRequest {
    public static final DeleteLastSpend INSTANCE = new DeleteLastSpend();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteLastSpend);
    }

    public int hashCode() {
        return 525139824;
    }

    public String toString() {
        return "Delete";
    }
}
