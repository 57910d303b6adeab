// Stands for kotlin.jvm.internal.Ref.BooleanRef (d = element).
package v4;

public final class n_2 {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
