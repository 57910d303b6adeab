// Stands for the owner class R8 gives top-level function references (a class literal only).
package v4;

public final class h_2 {
    private h_2() {
    }
}
