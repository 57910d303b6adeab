package app.api;

/** What the pairing login (POST /w/use) gives: LoginOk, LoginFail, BadRequest or RateLimited. */
public interface LoginResult {
}
