// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the alarm code uses (value).
package boxes;

public final class ValueBox {
    public Object value;
}
