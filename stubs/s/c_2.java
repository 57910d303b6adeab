// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (no layout is done).
package s;

public interface c_2 {
}
