// Stand-in for androidx.compose.ui.layout.MeasurePolicy (nothing is measured here).
package k1;

public interface d0_2 {
}
