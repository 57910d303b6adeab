// Stand-in for a foundation text-input handle collected from the node tree (a plain value).
package v;

public class f0_2 {
}
