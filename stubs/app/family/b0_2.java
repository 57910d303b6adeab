// Stand-in for a focus owner holder of androidx.compose.ui under the app's name: its root focus node (y).
package app.family;

public class b0_2 {
    public Object y;
}
