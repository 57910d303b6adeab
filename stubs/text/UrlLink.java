// Stand-in for Compose's LinkAnnotation.Url (url).
package text;

public final class UrlLink extends LinkTarget {
    public final String url;

    public UrlLink(String url) {
        this.url = url;
    }
}
