// Stands for kotlin.io.CloseableKt (closeFinally, as x4.a_2.m).
package io;

import java.io.Closeable;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        x4.a_2.m(closeable, cause);
    }
}
