/*
 * One shared instance marks this list outcome, since it carries no data.
 */
package app.ideas;

/**
 * No session, or the server does not know it (404): no list.
 */
public final class IdeasSignedOut implements QueryResult {
    public static final IdeasSignedOut INSTANCE = new IdeasSignedOut();

    private IdeasSignedOut() {
    }
}
