// Stands for kotlin.NoWhenBranchMatchedException.
package f5;

public class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2() {
        super();
    }
}
