// Stand-in for a foundation text-field state (a plain value handed to a callback).
package v;

public class b0_2 {
}
