// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: keeps the interactions emitted to it.
package q;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<d_2> interactions = new ArrayList<>();

    /** tryEmit */
    public boolean a(d_2 interaction) {
        interactions.add(interaction);
        return true;
    }
}
