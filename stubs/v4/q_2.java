// Stands for kotlin.jvm.internal.Ref.LongRef (d = element).
package v4;

public final class q_2 {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
