// Stands for kotlin.jvm.internal.Ref.IntRef (d = element).
package v4;

public final class p_2 {
    public int d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
