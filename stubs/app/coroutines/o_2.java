// Stands for kotlin.NoWhenBranchMatchedException, the same as f5.o_2.
package app.coroutines;

public class o_2 extends f5.o_2 {
    public o_2() {
        super();
    }
}
