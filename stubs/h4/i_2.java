// Stands for kotlin.Result.Failure (a = exception); h4.Failure is its readable name.
package h4;

import java.io.Serializable;

public class i_2 implements Serializable {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
