// Stand-in for the lifecycle-runtime-compose default of LocalLifecycleOwner (kind 27), under the
// odd name the code gives it: reading the local where none was provided is an error.
package a0;

public final class HttpClient implements u4.a_2 {
    public final int a;

    public HttpClient(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
