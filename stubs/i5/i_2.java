// Stands for the continuation of a FlowCollector's emit (i = the result, k = the label, g / h the
// values kept across a suspension): resuming it re-enters the collector's g.
package i5;

public final class i_2 extends n4.c_2 {
    public final g_2 collector;
    public Object g;
    public Object h;
    public Object i;
    public int k;

    public i_2(g_2 collector, l4.c_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object n(Object result) {
        this.i = result;
        this.k |= Integer.MIN_VALUE;
        return collector.g(null, this);
    }
}
