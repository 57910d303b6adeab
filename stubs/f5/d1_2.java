// Stands for kotlinx.coroutines.JobSupport.Finishing (d = list, c = rootCause), which is private to
// the real JobSupport: this one holds them.
package f5;

public final class d1_2 {
    public final NodeList d;
    private final Throwable rootCause;

    public d1_2(NodeList list, Throwable rootCause) {
        this.d = list;
        this.rootCause = rootCause;
    }

    public Throwable c() {
        return rootCause;
    }
}
