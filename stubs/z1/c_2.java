// Stand-in for a font-loading suspend step of androidx.compose.ui.text.font (a): nothing loads here, it returns at once.
package z1;

public class c_2 {
    public Object a(Object continuation) {
        return h4.m_2.a;
    }
}
