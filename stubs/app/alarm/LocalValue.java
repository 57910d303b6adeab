// Stand-in for androidx.compose.runtime.ProvidedValue: a composition local with the value provided
// for it.
package app.alarm;

public final class LocalValue {
    public final ProvidableLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final MutationPolicy policy;
    public final boolean isDynamic;

    public LocalValue(ProvidableLocal local, Object value, boolean explicitNull, MutationPolicy policy, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.isDynamic = isDynamic;
    }
}
