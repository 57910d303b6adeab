// Stand-in for a foundation-text state holder (never built by the app here).
package u;

public class n_2 {
}
