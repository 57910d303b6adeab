// Stand-in for Compose's UriHandler (open).
package platform;

public interface UriOpener {
    void open(String uri);
}
