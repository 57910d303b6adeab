/*
 * Turns idea-notebook results into one spoken sentence in Korean or English that always opens with
 * the call name. forAdd tests the result type in a fixed order and falls through to a failure
 * reply. categoryLabel hands site names to CategoryLabels with the same language flag.
 */
package app.ideas;

/**
 * The spoken replies of the ideas notebook (ChatSuspendLambda kind 2): the reply to an add
 * (also the idle reply of a list or delete) and the label a site category is spoken by.
 */
public final class IdeaReplies {

    private IdeaReplies() {
    }

    /** A category's label: the site's name in the language (CategoryLabels, as RecordFormatter's idea counts). */
    public static String categoryLabel(String site, boolean ko) {
        return app.stats.CategoryLabels.translate(site, ko);
    }

    /** The reply to an idea submit result, addressed with the call name. */
    public static String forAdd(AddOutcome result, String lang, String call) {
        // Only the exact code "ko" gives Korean; any other code, including null, gives English.
        boolean ko = "ko".equals(lang);
        if (result instanceof AddResult) {
            AddResult added = (AddResult) result;
            return ko
                ? call + ", " + categoryLabel(added.site, true) + " \uc544\uc774\ub514\uc5b4\ub85c \uc801\uc5b4 \ub450\uc5c8\uc5b4\uc694. \uc774\uc81c " + added.count + "\uac1c, \ubaa8\ub450 " + added.total + "\uac1c\uc608\uc694."
                : call + ", I saved it as a " + categoryLabel(added.site, false) + " idea. That's " + added.count + " there, " + added.total + " in total.";
        }
        // Full, Limited and Pending carry no data, so their replies are fixed except for the call
        // name.
        if (result instanceof Full) {
            return ko ? call + ", \uc544\uc774\ub514\uc5b4 \uc0c1\uc790\uac00 \uac00\ub4dd \ucc3c\uc5b4\uc694." : call + ", the idea box is full.";
        }
        if (result instanceof Limited) {
            return ko ? call + ", \uc9c0\uae08\uc740 \uc544\uc774\ub514\uc5b4\ub97c \ub354 \ubcf4\ub0bc \uc218 \uc5c6\uc5b4\uc694. \uc7a0\uc2dc \ud6c4\uc5d0 \ub2e4\uc2dc \ud574 \uc8fc\uc138\uc694." : call + ", too many ideas for now. Try again later.";
        }
        if (result instanceof Pending) {
            return ko ? call + ", \uc544\uc9c1 \uc5f0\uacb0\ub418\uc9c0 \uc54a\uc558\uc5b4\uc694. \uba3c\uc800 \ud398\uc5b4\ub9c1\ud574 \uc8fc\uc138\uc694." : call + ", I'm not paired yet. Please pair the watch first.";
        }
        // Anything other than the four known outcomes, including null, ends here. An AddFailure
        // contributes its reason and anything else its String.valueOf text, which is "null" for a
        // null result.
        String why = result instanceof AddFailure ? ((AddFailure) result).reason : String.valueOf(result);
        return ko ? call + ", \uc544\uc774\ub514\uc5b4\ub97c \uc801\uc9c0 \ubabb\ud588\uc5b4\uc694. " + why : call + ", I couldn't save the idea. " + why;
    }
}
