// Stand-in for androidx.compose.ui.text.TextLayoutResult (no text is laid out here).
package w1;

public class h0_2 {
}
