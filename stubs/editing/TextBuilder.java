// Stand-in for AnnotatedString.Builder as the link styling uses it: starts from a document, the
// transforms edit text.
package editing;

public final class TextBuilder {
    public text.TextDocument text;

    public TextBuilder(text.TextDocument text) {
        this.text = text;
    }
}
