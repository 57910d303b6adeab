// Stands for the owner class of top-level function references (a class literal only).
package v4;

public final class h_2 {
    private h_2() {
    }
}
