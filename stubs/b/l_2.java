// Stands for the string-concatenation helpers (A and l join two values, m joins three).
package b;

public final class l_2 {
    private l_2() {
    }

    public static String A(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String l(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String m(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
