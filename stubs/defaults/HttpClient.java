// Stand-in for a Compose default-value lambda under the name the computed local uses (the same
// merged class as a0.HttpClient; kind 3: a computed local's default provider, never to be called).
package defaults;

public final class HttpClient extends a0.HttpClient {
    public HttpClient(int kind) {
        super(kind);
    }
}
