// Stand-in for a foundation-text value type (only cast to).
package u;

public interface j_2 {
}
