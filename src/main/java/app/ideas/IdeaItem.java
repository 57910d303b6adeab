/*
 * Immutable stored idea made of an id, a site and a text; two items are equal only when all three
 * strings match, and the hash mixes them in that same order.
 */
package app.ideas;

import v4.Intrinsics;

/**
 * One stored idea: its [id], [site] and [text].
 */
public final /* data */ class IdeaItem {
    public final String id;
    public final String site;
    public final String text;

    public IdeaItem(String id, String site, String text) {
        this.id = id;
        this.site = site;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdeaItem)) return false;
        IdeaItem that = (IdeaItem) other;

        if (!(Intrinsics.areEqual(id, that.id))) return false;
        if (!(Intrinsics.areEqual(site, that.site))) return false;
        if (!(Intrinsics.areEqual(text, that.text))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so a null id, site or text makes this throw
        // NullPointerException; the result is (id * 31 + site) * 31 + text over the three field
        // hashes.
        int result = id.hashCode();
        result = result * 31 + site.hashCode();
        result = result * 31 + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IdeaItem(id=" + id + ", site=" + site
            + ", text=" + text + ")";
    }
}
