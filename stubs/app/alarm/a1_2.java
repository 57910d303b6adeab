// Stand-in for androidx.compose.runtime.JoinedKey: a group key joined with its object key (equal
// when both parts are).
package app.alarm;

import java.util.Objects;

public final class a1_2 {
    public final Object a;
    public final Object b;

    public a1_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof a1_2)) {
            return false;
        }
        a1_2 that = (a1_2) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + a + ", right=" + b + ")";
    }
}
