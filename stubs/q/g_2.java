// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: keeps the interactions emitted to it.
package q;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /**
     * Compose's MutableInteractionSource exposes only the flow; this list is extra.
     */
    public final List<d_2> interactions = new ArrayList<>();

    /** interactions, as a flow that each emitted interaction also reaches */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final i5.s_2 a = new i5.s_2(flow);

    /** emit (nothing waits here, so it never suspends) */
    public Object emit(d_2 interaction) {
        a(interaction);
        return h4.m_2.a;
    }

    /** tryEmit */
    public boolean a(d_2 interaction) {
        interactions.add(interaction);
        flow.tryEmit(interaction);
        return true;
    }
}
