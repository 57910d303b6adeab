// Stand-in for a foundation text-input state (a plain value handed to a callback).
package v;

public class u_2 {
}
