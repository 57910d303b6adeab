/*
 * Maps an avatar x coordinate by multiplying it by scale; invoke and map return the same boxed
 * Float.
 */
package app.animation.sequence;

import kotlin.jvm.functions.Function1;

import v4.g_2;
import v4.h_2;

public final class AvatarXMapper extends g_2 implements Function1 {
    public final float scale;

    public AvatarXMapper(float scale) {
        super(1, h_2.class, "x", "drawAvatar$lambda$0$x(FF)F", 0);
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, scale 4 turns 2.5 into 10.0.
        return Float.valueOf(((Number) obj).floatValue() * this.scale);
    }

    /** drawBody calls the mapping as map. */
    public final Object map(Object value) {
        return invoke(value);
    }
}
