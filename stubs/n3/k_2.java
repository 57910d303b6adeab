// Stand-in for the Vignette slot of androidx.wear.compose.material's Scaffold (a plain value).
package n3;

public class k_2 {
}
