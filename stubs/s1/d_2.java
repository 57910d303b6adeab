// Stand-in for a Wear sheet/drawer state: its animation (f: value c, snap a) and visibility holder (c.a, a state).
package s1;

public class d_2 {
    public final Anim f = new Anim();
    public final Visibility c = new Visibility();

    public static class Anim {
        public float c;

        /** snap by the given amount */
        public void a(float delta) {
            c += delta;
        }
    }

    public static class Visibility {
        public final app.alarm.v1_2 a = c0.y_2.q(Boolean.FALSE);
    }
}
