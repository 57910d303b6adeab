// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: d holds the saved values
// by key (made from those restored), e the registries of the keys now in the composition, f the
// canBeSaved predicate (none: every value is accepted).
package n0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    public final Map<Object, Object> d;
    public final j.f0_2 e = new j.f0_2();
    public f_2 f;

    public e_2(Map restored) {
        this.d = restored == null ? new LinkedHashMap<>() : new LinkedHashMap<Object, Object>(restored);
    }
}
