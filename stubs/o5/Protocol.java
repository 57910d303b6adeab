// Stand-in for okhttp3.Protocol under the code's name (d = the ALPN name); names come from the real
// enum.
package o5;

public enum Protocol {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    HTTP_2(okhttp3.Protocol.HTTP_2);

    public final String d;

    Protocol(okhttp3.Protocol real) {
        this.d = real.toString();
    }
}
