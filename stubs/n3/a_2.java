// Stand-in for the Scaffold modifier slot of androidx.wear.compose.material's Scaffold (a plain value).
package n3;

public class a_2 {
}
