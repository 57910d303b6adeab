// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type: the marker a slot holds
// before anything was remembered in it.
package c0;

public class i_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
