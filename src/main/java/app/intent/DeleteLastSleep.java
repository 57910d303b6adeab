/*
 * Sleep command with no data that implements both ParseResult and SleepCommand, so it can be held
 * as either; equality is by type and the hash is constant.
 */
package app.intent;

/** Sleep: delete the last log. */
public final class DeleteLastSleep implements ParseResult, SleepCommand {
    public static final DeleteLastSleep INSTANCE = new DeleteLastSleep();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteLastSleep);
    }

    public int hashCode() {
        return 541967576;
    }

    public String toString() {
        return "Delete";
    }
}
