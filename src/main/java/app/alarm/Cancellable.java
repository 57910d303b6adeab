/*
 * Declares one no-argument cancel operation.
 */
package app.alarm;

public interface Cancellable { void cancel(); }
