/*
 * Fixes the c0_2 held in a once, when the class loads. It reads the kotlinx.coroutines.main.delay
 * system property and keeps z_2.m unless the property parses as true and k5.o_2.a is non-null.
 */
package f5;

import k5.v_2;

public abstract class a0_2 {
    public static final c0_2 a;

    static {
        int ignored = v_2.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        c0_2 default_delay;
        // the main dispatcher serves as delay only when the property is set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            default_delay = z_2.m;
        } else {
            m5.e_2 defaultDispatcher = g0_2.a;
            g5.d_2 handlerHolder = k5.o_2.a;
            default_delay = handlerHolder;
            g5.d_2 handlerHolder2 = handlerHolder.i;
            if (default_delay == null) {
                default_delay = z_2.m;
            }
        }
        a = default_delay;
    }
}
