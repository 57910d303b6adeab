/*
 * Maps an avatar y coordinate by adding offset and then multiplying by multiplier; invoke and map
 * return the same boxed Float.
 */
package app.animation.sequence;

import kotlin.jvm.functions.Function1;

import v4.g_2;
import v4.h_2;

public final class AvatarYMapper extends g_2 implements Function1 {
    public final float multiplier;
    public final float offset;

    public AvatarYMapper(float offset, float multiplier) {
        super(1, h_2.class, "y", "drawAvatar$lambda$0$y(FFF)F", 0);
        this.offset = offset;
        this.multiplier = multiplier;
    }

    @Override
    public final Object invoke(Object obj) {
        // The offset is added before scaling: offset 3 and multiplier 2 turn 5 into (5 + 3) × 2 =
        // 16.
        return Float.valueOf((((Number) obj).floatValue() + this.offset) * this.multiplier);
    }

    /** drawBody calls the mapping as map. */
    public final Object map(Object value) {
        return invoke(value);
    }
}
