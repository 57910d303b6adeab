/*
 * Success variant of Result wrapping one Weather; equality, hashing and the Ok(w=...) text all
 * delegate to it.
 */
package app.assistant;

import java.util.Objects;

/** Successful weather lookup. */
public final class WeatherOk implements Result {
    public final Weather w;

    public WeatherOk(Weather w) {
        this.w = w;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeatherOk)) {
            return false;
        }
        WeatherOk other = (WeatherOk) o;
        return Objects.equals(w, other.w);
    }

    @Override
    public final int hashCode() {
        // w is dereferenced directly, so it must be non-null to hash, while equals tolerates null.
        return w.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(w=" + w + ")";
    }
}
