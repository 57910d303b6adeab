/*
 * Implements f in two unrelated ways chosen by kind. Each way has its own constructor, which loads
 * the six untyped fields with different roles. Kind 0 fills an l3.w_2 scope with entries built
 * from the UiState, the view model, a c.m_2, an i1_2 and two callbacks. Kind 1 places each k1.m0_2
 * through s.m_2.b. Both kinds return h4.m_2.a.
 */
package app.animation.sequence

import app.milelia.AssistantViewModel
import app.milelia.UiState
import app.alarm.i1_2
import java.util.List

class ScalingLazyContent : u4.c_2 {
    @JvmField
    val kind: Int

    @JvmField
    val source: Any?

    @JvmField
    val items: Any?

    @JvmField
    val leadingState: Any?

    @JvmField
    val trailingState: Any?

    @JvmField
    val bindings: Any?

    @JvmField
    val action: Any?

    constructor(
        source: UiState,
        items: u4.a_2,
        leadingState: AssistantViewModel,
        trailingState: c.m_2,
        bindings: i1_2,
        action: u4.a_2,
    ) {
        // In kind 0, items holds the first callback and action the second; f uses action as
        // onBack, which two entries share.
        kind = 0
        this.source = source
        this.items = items
        this.leadingState = leadingState
        this.trailingState = trailingState
        this.bindings = bindings
        this.action = action
    }

    constructor(
        source: Array<k1.m0_2>,
        items: List<*>,
        action: k1.f0_2,
        leadingState: v4.p_2,
        trailingState: v4.p_2,
        bindings: s.o_2,
    ) {
        // In kind 1, source and items are parallel: entry i of items goes with placeable i.
        kind = 1
        this.source = source
        this.items = items
        this.action = action
        this.leadingState = leadingState
        this.trailingState = trailingState
        this.bindings = bindings
    }

    override fun f(p: Any?): Any? {
        when (kind) {
            1 -> {
                val placeables = source as Array<k1.m0_2>
                val list = items as List<*>
                val layout = action as k1.f0_2
                val widthRef = leadingState as v4.p_2
                val heightRef = trailingState as v4.p_2
                val policy = bindings as s.o_2
                val scope = p as k1.l0_2
                // items must have at least as many entries as there are placeables, or list[index]
                // throws, and each entry must be a k1.c0_2. The layout direction and the d values
                // of both v4.p_2 holders are read again for every placeable.
                for (index in placeables.indices) {
                    val placeable = placeables[index]
                    s.m_2.b(
                        scope,
                        placeable,
                        list[index] as k1.c0_2,
                        layout.getLayoutDirection(),
                        widthRef.d,
                        heightRef.d,
                        policy.a
                    )
                }
            }
            else -> {
                val scope = p as l3.w_2
                val state = source as UiState
                val onOpenLang = items as u4.a_2
                val viewModel = leadingState as AssistantViewModel
                val permissionLauncher = trailingState as c.m_2
                val grantedState = bindings as i1_2
                val onBack = action as u4.a_2
                // Eleven entries are added in the order of these calls. state feeds four of them,
                // viewModel four, and onBack two (SettingsRow 4 and BackButtonContent).
                l3.w_2.a(scope, AppScreensKt.settingsTitle)
                l3.w_2.a(scope, k0.g_2(1748866632, true, e2.SettingsRow(1, state, onOpenLang)))
                l3.w_2.a(scope, k0.g_2(-1363867929, true, e2.SettingsRow(2, state, viewModel)))
                l3.w_2.a(scope, k0.g_2(-181635194, true, e2.SettingsRow(3, permissionLauncher, grantedState)))
                l3.w_2.a(scope, k0.g_2(1000597541, true, WatchInfoItem(state, 1)))
                l3.w_2.a(scope, AppScreensKt.breakModeButton)
                l3.w_2.a(scope, k0.g_2(-929904285, true, e2.SettingsRow(4, viewModel, onBack)))
                l3.w_2.a(scope, k0.g_2(252328450, true, VoiceControlItem(viewModel, 1)))
                l3.w_2.a(scope, k0.g_2(1434561185, true, VoiceControlItem(viewModel, 0)))
                l3.w_2.a(scope, k0.g_2(-1678173376, true, BackButtonContent(onBack, 1)))
                l3.w_2.a(scope, k0.g_2(-1011262030, true, WatchInfoItem(state, 0)))
            }
        }
        // Any kind other than 1 takes the kind 0 branch, and both branches return h4.m_2.a.
        return h4.m_2.a
    }
}
