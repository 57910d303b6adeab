// Stand-in for a foundation text-input value type (only cast to).
package v;

public class s0_2 {
}
