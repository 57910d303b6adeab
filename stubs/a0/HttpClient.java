// Stand-in for a Compose lambda class that R8 merged under a misleading name: the default factory
// of a composition local (kind 27 = LocalLifecycleOwner's, which fails when no owner is provided).
package a0;

public final class HttpClient implements u4.a_2 {
    public final int kind;

    public HttpClient(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
