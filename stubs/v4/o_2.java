// Stands for kotlin.jvm.internal.Ref.ObjectRef (d = element).
package v4;

public final class o_2 {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
