// Stand-in for an AnnotatedString.Range of a link in text (item = the annotation).
package text;

public final class Match {
    public final Object item;

    public Match(Object item) {
        this.item = item;
    }
}
