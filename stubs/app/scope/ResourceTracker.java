// Stand-in for lifecycle-viewmodel's SynchronizedObject (the lock of ViewModelImpl), under the name
// app.scope.CloseableRegistry gives it.
package app.scope;

public final class ResourceTracker {
}
