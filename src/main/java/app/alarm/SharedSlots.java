/*
 * Holds two ResourceHolder instances, built with the same argument and shared across the class.
 */
package app.alarm;

public abstract class SharedSlots {
    public static final ResourceHolder primary = new ResourceHolder(4);
    public static final ResourceHolder secondary = new ResourceHolder(4);
}
