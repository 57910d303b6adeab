/*
 * Abstract holder of one static ResourceHolder, created with 1 when the class first loads.
 */
package app.locale;

import app.alarm.ResourceHolder;

public abstract class LocaleCaches {
    public static final ResourceHolder cache = new ResourceHolder(1);
}
