// Stands for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass), handed on to the real one.
package v4;

public final class r_2 {
    private r_2() {
    }

    @SuppressWarnings("unchecked")
    public static e_2 a(Class jClass) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }
}
