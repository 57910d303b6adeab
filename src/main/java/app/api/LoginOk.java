/*
 * Holds the cookie string of the success branch of LoginResult, with equality and hash code taken
 * from that string alone, so two instances holding the same cookie are equal and interchangeable
 * as keys.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOk implements LoginResult {
    public final String cookie;

    public LoginOk(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginOk)) {
            return false;
        }
        LoginOk other = (LoginOk) o;
        if (!Intrinsics.areEqual(cookie, other.cookie)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cookie.hashCode();
    }

    @Override
    public final String toString() {
        return b.l_2.m("Ok(cookie=", cookie, ")");
    }
}
