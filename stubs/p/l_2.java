// Stand-in for the press target of foundation's press handling (a plain value).
package p;

public class l_2 {
}
