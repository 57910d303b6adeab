// Stand-in for androidx.compose.ui.text.StringAnnotation: holds its value.
package w1;

public class m_2 {
    public final String a;

    public m_2(String value) {
        this.a = value;
    }
}
