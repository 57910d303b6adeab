/*
 * One shared instance stands for this outcome, so callers can test it by identity or by type.
 */
package app.ideas;

/**
 * No session, or the server does not know it (404): nothing was deleted.
 */
public final class DeleteIdle implements DeleteOutcome {
    public static final DeleteIdle INSTANCE = new DeleteIdle();

    private DeleteIdle() {
    }
}
