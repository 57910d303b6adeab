// Stand-in for Compose's AnnotatedString as the link-styling code passes it (text).
package text;

public class TextDocument {
    public final String text;

    public TextDocument(String text) {
        this.text = text;
    }
}
