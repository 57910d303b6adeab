// Stand-in for a Compose lazy-layout key map result (what app.milelia.DeferredAction builds): the
// entries grouped by key, in a MutableScatterMap (a).
package e0;

public final class a_2 {
    public final j.f0_2 a;

    public a_2(j.f0_2 entries) {
        this.a = entries;
    }
}
