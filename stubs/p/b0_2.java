// Stand-in for a foundation drag scope: d runs a drag block; no drag happens here.
package p;

public class b0_2 {
    public Object d(Object block) {
        return h4.m_2.a;
    }
}
