// Stand-in for androidx.compose.ui.text.LinkAnnotation.
package w1;

public abstract class b_2 {
}
