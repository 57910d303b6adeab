// Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: holds its url.
package w1;

public class s_2 extends b_2 {
    public final String a;

    public s_2(String url) {
        this.a = url;
    }
}
