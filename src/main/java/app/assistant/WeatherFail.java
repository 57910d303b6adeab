/*
 * Failure variant of Result that carries a reason string, why; equality compares only that string.
 */
package app.assistant;

import app.backhandler.Strings;

import java.util.Objects;

/** Failed weather lookup with its reason. */
public final class WeatherFail implements Result {
    public final String why;

    public WeatherFail(String why) {
        this.why = why;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeatherFail)) {
            return false;
        }
        WeatherFail other = (WeatherFail) o;
        return Objects.equals(why, other.why);
    }

    @Override
    public final int hashCode() {
        // why is dereferenced here, so hashing needs a non-null reason, although equals accepts
        // null through Objects.equals.
        return why.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Fail(why=", why, ")");
    }
}
