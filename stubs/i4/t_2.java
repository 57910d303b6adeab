// Stands for kotlin.collections.EmptyMap (d = the instance).
package i4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Has no readResolve, so deserializing gives a second instance, where Kotlin's EmptyMap resolves
 * back to its singleton.
 */
public final class t_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final t_2 d = new t_2();

    private t_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
