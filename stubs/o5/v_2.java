// Stand-in for okhttp3.RequestBody under its short name; holds the real body.
package o5;

public class v_2 {
    public final okhttp3.RequestBody real;

    public v_2(okhttp3.RequestBody real) {
        this.real = real;
    }
}
