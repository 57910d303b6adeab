/*
 * Music request made of a normalized text plus language, genre and mood sets, all four required
 * non-null by the constructor. getHasFilters reports whether any set narrows the request, and
 * equals, hashCode and toString cover all four fields.
 */
package app.music;

import java.util.Set;

import v4.Intrinsics;

/** 음악 요청 */
public final class Query {
    private final String norm;
    private final Set langs;
    private final Set genres;
    private final Set moods;

    public Query(String norm, Set langs, Set genres, Set moods) {
        Intrinsics.checkNotNullParameter(norm, "norm");
        Intrinsics.checkNotNullParameter(langs, "langs");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(moods, "moods");
        this.norm = norm;
        this.langs = langs;
        this.genres = genres;
        this.moods = moods;
    }

    public final String getNorm() {
        return norm;
    }

    public final Set getLangs() {
        return langs;
    }

    public final Set getGenres() {
        return genres;
    }

    public final Set getMoods() {
        return moods;
    }

    /** 좁히는 조건이 있는지 */
    public final boolean getHasFilters() {
        // The norm text is ignored here. For example, empty langs, genres and moods give false
        // whatever norm holds, and a single entry in any one set gives true.
        return !langs.isEmpty() || !genres.isEmpty() || !moods.isEmpty();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Query)) return false;
        Query otherQuery = (Query) other;
        if (!Intrinsics.areEqual(norm, otherQuery.norm)) return false;
        if (!Intrinsics.areEqual(langs, otherQuery.langs)) return false;
        if (!Intrinsics.areEqual(genres, otherQuery.genres)) return false;
        if (!Intrinsics.areEqual(moods, otherQuery.moods)) return false;
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over norm, langs, genres and moods in that order; a Set's
        // hashCode is the sum of its element hashes, so set iteration order does not change the
        // result.
        int result = ((((((norm.hashCode() * 31) + langs.hashCode()) * 31) + genres.hashCode()) * 31)) + moods.hashCode();
        return result;
    }

    public final String toString() {
        return "Query(norm=" + norm + ", langs=" + langs + ", genres=" + genres + ", moods=" + moods + ")";
    }
}
