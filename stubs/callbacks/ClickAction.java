// Stand-in for kotlin.jvm.functions.Function0 under the name ResourceHolder's API constructor takes
// (base-URL and session suppliers): a u4.a_2 (invoke a), so the request code's casts hold.
package callbacks;

public interface ClickAction extends u4.a_2 {
}
