package app.api;

/** The pairing login refused the code (400). */
public final class BadRequest implements LoginResult {
    public static final BadRequest INSTANCE = new BadRequest();

    private BadRequest() {
    }
}
