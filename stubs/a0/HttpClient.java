// Stand-in for the Compose default-value lambdas under the odd name the code gives them (also
// defaults.HttpClient): reading a local with no value provided is an error. Kind 27 is the
// lifecycle-runtime-compose default of LocalLifecycleOwner; kind 3 the computed local's provider.
package a0;

public class HttpClient implements u4.a_2 {
    public final int a;

    public HttpClient(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        switch (a) {
            case 3:
                throw new IllegalStateException("Unexpected call to default provider");
            default:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
