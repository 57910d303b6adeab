/*
 * Creates the shared DefaultSpec once, at class initialization, from an a0.a_2 built with argument
 * 2.
 */
package app.defaults;

import app.alarm.k0_2;

public abstract class SpecHolder {

    public static final k0_2 DefaultSpec;

    static {
        a0.a_2 initializer = new a0.a_2(2);
        DefaultSpec = new k0_2(initializer);
    }
}
