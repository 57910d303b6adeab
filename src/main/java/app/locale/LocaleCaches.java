package app.locale;

import app.alarm.n1_2;

public abstract class LocaleCaches {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final n1_2 cache = new n1_2(1);
}
