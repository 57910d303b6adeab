// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (no layout is done).
package s;

public interface d_2 {
}
