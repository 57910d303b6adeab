package app.ideas;

import v4.Intrinsics;

/**
 * Accepted add request.
 *
 * @property site  the category detected for the idea text.
 * @property text  the idea body, with the command prefix stripped.
 */
public final /* data */ class AddRequest implements ParsedRequest {
    public final String site;
    public final String text;

    /**
     * Neither value is null-checked here; hashCode dereferences both, so site and text must be
     * non-null.
     */
    public AddRequest(String site, String text) {
        this.site = site;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddRequest)) return false;
        AddRequest that = (AddRequest) other;

        // Both category and body must match; the same text under another category is a different
        // request.
        if (!(Intrinsics.areEqual(site, that.site))) return false;
        if (!(Intrinsics.areEqual(text, that.text))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = site.hashCode();
        result = result * 31 + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Add(site=" + site + ", text=" + text + ")";
    }
}
