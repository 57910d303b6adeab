/*
 * Value object for one weather reading: the current and felt values, the daily max and min, a rain
 * figure, a condition code and a place name. Every field is a nullable reference. Equality,
 * hashing and toString all accept null in any field, and two nulls compare equal.
 */
package app.assistant;

import app.backhandler.Strings;

import java.util.Objects;

public final class Weather {
    /**
     * A boxed Integer is used so that a missing value can be held as null instead of a number.
     */
    public final Integer now;
    public final Integer feels;
    public final Integer max;
    public final Integer min;
    public final Integer rain;
    public final Integer code;
    public final String place;

    public Weather(Integer now, Integer feels, Integer max, Integer min,
                   Integer rain, Integer code, String place) {
        this.now = now;
        this.feels = feels;
        this.max = max;
        this.min = min;
        this.rain = rain;
        this.code = code;
        this.place = place;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Weather)) {
            return false;
        }
        Weather other = (Weather) o;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // comparing the rest.
        if (!Objects.equals(now, other.now)) {
            return false;
        }
        if (!Objects.equals(feels, other.feels)) {
            return false;
        }
        if (!Objects.equals(max, other.max)) {
            return false;
        }
        if (!Objects.equals(min, other.min)) {
            return false;
        }
        if (!Objects.equals(rain, other.rain)) {
            return false;
        }
        if (!Objects.equals(code, other.code)) {
            return false;
        }
        return Objects.equals(place, other.place);
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31, so field order affects the result; for example, now=1 with all other
        // fields null gives 1*31^6 = 887503681.
        int result = (now == null ? 0 : now.hashCode()) * 31;
        result = (result + (feels == null ? 0 : feels.hashCode())) * 31;
        result = (result + (max == null ? 0 : max.hashCode())) * 31;
        result = (result + (min == null ? 0 : min.hashCode())) * 31;
        result = (result + (rain == null ? 0 : rain.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        return result + (place == null ? 0 : place.hashCode());
    }

    @Override
    public final String toString() {
        // Strings.appendAndBuild receives the builder, the place and the closing parenthesis to
        // finish the text.
        return Strings.appendAndBuild(new StringBuilder("Weather(now=").append(now).append(", feels=").append(feels)
                .append(", max=").append(max).append(", min=").append(min).append(", rain=").append(rain)
                .append(", code=").append(code).append(", place="), place, ")");
    }
}
