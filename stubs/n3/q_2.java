// Stand-in for the TimeText slot of androidx.wear.compose.material's Scaffold (a plain value).
package n3;

public class q_2 {
}
