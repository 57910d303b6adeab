// Stand-in for the PositionIndicator slot of androidx.wear.compose.material's Scaffold (a plain value).
package n3;

public class f_2 {
}
