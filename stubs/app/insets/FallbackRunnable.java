// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (under the odd name the code gives
// it): with nothing set it builds insets without platform insets behind them.
package app.insets;

public class FallbackRunnable {
    public WindowInsetsCompat build() {
        return WindowInsetsCompat.empty();
    }
}
