/*
 * Packs several unrelated single-argument callbacks into one class. The kind field, fixed by each
 * constructor, picks the branch of invoke, and first, second and third hold the values that branch
 * captured, with types that differ per kind. The branches advance a frame-driven rotation, build a
 * language list, clamp an animation value to bounds, forward fling and scroll deltas, register
 * keyed items, replay selection callbacks and rewrite a matched span. Each branch casts its
 * captures and its argument to the types it expects, so a kind that does not match the constructor
 * arguments fails with ClassCastException at call time. The fields are final, so branches keep
 * state only by mutating the Ref holders and objects passed in.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.chat.ErrorMessages;

import app.alarm.i1_2;
import app.alarm.j1_2;
import app.alarm.AppScreenFunction;
import app.alarm.n3_2;
import app.alarm.r0_2;
import app.alarm.r1_2;
import app.alarm.v1_2;

import app.coroutines.w0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import p.b1_2;
import p.i2_2;
import p.p1;
import p.t1_2;

public final class ActionDispatcher implements u4.c_2 {
    /**
     * Chooses the invoke branch; the general constructor accepts any int, and any value other than
     * 0 to 7 falls to the default span branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind 7: the key list goes to first and the selected-keys state to second, the slots case 7
     * reads them back from.
     */
    public ActionDispatcher(i1_2 selectedItemKeys, ArrayList keysInSelectionRange, List extraItems, boolean flag) {
        this.kind = 7;
        this.second = selectedItemKeys;
        this.first = keysInSelectionRange;
        this.third = extraItems;
    }

    /**
     * Used for kinds 0 to 4 and the default branch; the caller must pass captures in the order and
     * types the chosen branch casts to.
     */
    public ActionDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 6: first and third are the trackers case 6 updates, and second is the object whose a
     * method takes each delta.
     */
    public ActionDispatcher(Ref.FloatRef progressTracker, b1_2 deltaConsumer, Ref.FloatRef nextTracker, p.k_2 flingSpec) {
        this.kind = 6;
        this.first = progressTracker;
        this.second = deltaConsumer;
        this.third = nextTracker;
    }

    /**
     * Kind 5: second holds the continuation that case 5 may fail, and third holds the scope whose
     * converter measures consumption.
     */
    public ActionDispatcher(p.i_2 scrollAnimationState, i2_2 decaySpec, w0_2 scrollContinuation, t1_2 scrollScope) {
        this.kind = 5;
        this.first = scrollAnimationState;
        this.second = scrollContinuation;
        this.third = scrollScope;
    }

    // Function1's invoke under the name u4.c_2 gives it.
    @Override
    public final Object f(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                Ref.LongRef lastFrame = (Ref.LongRef) first;
                n3_2 speedState = (i1_2) second;
                r1_2 rotationState = (r1_2) third;
                long frameTimeNanos = (Long) obj;
                // The first frame only records its time, because there is no earlier frame to
                // measure from; a stored time of zero means no frame yet.
                if (lastFrame.element != 0L) {
                    float f = rotationState.h();
                    // Elapsed nanoseconds become seconds times a fixed rate. For example, a
                    // 16,666,667 ns gap gives about 0.0167 × 2.6179938 ≈ 0.0436, which is scaled
                    // by the current speed, added to the angle and wrapped by the modulo.
                    float f2 = (frameTimeNanos - lastFrame.element) / 1.0E9f * 2.6179938f;
                    rotationState.i((((Number) speedState.getValue()).floatValue() * f2 + f) % 628.31854f);
                }
                lastFrame.element = frameTimeNanos;
                return unit;
            }
            case 1: {
                String current = (String) first;
                AssistantViewModel assistantViewModel = (AssistantViewModel) second;
                Function0 clickAction = (Function0) third;
                l3.w_2 ScalingLazyColumn = (l3.w_2) obj;
                Intrinsics.checkNotNullParameter(ScalingLazyColumn, "$this$ScalingLazyColumn");
                // Emits a title item, then one item per entry in ErrorMessages.languages, then a
                // back button; the rows and the back button share the same click action.
                l3.w_2.a(ScalingLazyColumn, AppScreensKt.languageTitle);
                List list = ErrorMessages.languages;
                int size = list.size();
                LanguageListItem content = new LanguageListItem(list, current, assistantViewModel, (u4.a_2) clickAction);
                ScalingLazyColumn.b(size, new k0.g_2(362188659, true, content));
                l3.w_2.a(ScalingLazyColumn, new k0.g_2(1806052074, true, new BackButtonContent((u4.a_2) clickAction, 0)));
                return unit;
            }
            case 2: {
                m.b_2 animation = (m.b_2) first;
                m.i_2 state = (m.i_2) second;
                Ref.BooleanRef changed = (Ref.BooleanRef) third;
                m.g_2 animateScope = (m.g_2) obj;
                m.c_2.o(animateScope, animation.c);
                v1_2 valueState = animateScope.e;
                Object value = valueState.getValue();
                j1_2 converter = animation.a;
                m.n_2 upper = animation.j;
                m.n_2 lower = animation.i;
                // Clamping runs only when the bounds in i and j differ from those in g and h; when
                // they match, the value is kept as is.
                if (!Intrinsics.areEqual(lower, animation.g) || !Intrinsics.areEqual(upper, animation.h)) {
                    m.n_2 convertToVector = (m.n_2) ((Function1) converter.e).invoke(value);
                    int size = convertToVector.b();
                    boolean clamped = false;
                    for (int i = 0; i < size; i++) {
                        // Each vector component outside [lower, upper] is clamped in place. For
                        // example, bounds 0 and 1 turn a component of 1.3 into 1 and set clamped,
                        // so the vector is converted back through converter.f.
                        if (convertToVector.a(i) < lower.a(i) || convertToVector.a(i) > upper.a(i)) {
                            convertToVector.e(w5.c_2.q(convertToVector.a(i), lower.a(i), upper.a(i)), i);
                            clamped = true;
                        }
                    }
                    if (clamped) {
                        value = ((Function1) converter.f).invoke(convertToVector);
                    }
                }
                // Only a real change is written: both value holders get the new value,
                // animateScope.a() is called and changed is set to true.
                if (!Intrinsics.areEqual(value, valueState.getValue())) {
                    animation.c.e.setValue(value);
                    state.e.setValue(value);
                    animateScope.a();
                    changed.element = true;
                }
                return unit;
            }
            case 3: {
                m3.z_2 flingTracker = (m3.z_2) first;
                app.effect.FlingController flingController = (app.effect.FlingController) second;
                b1_2 density = (b1_2) third;
                m.g_2 animateScope = (m.g_2) obj;
                v1_2 valueState = animateScope.e;
                // The movement since the previous frame, measured against the last value stored in
                // flingTracker.d.
                float delta = ((Number) valueState.getValue()).floatValue() - flingTracker.d;
                p1 status = flingTracker.a;
                // The decay animation takes the delta only when it exists and status reports d()
                // or a(); otherwise the delta goes straight to performScroll with the decay
                // provider.
                o.j_2 decayAnimation = flingController.getDecayAnimation();
                // the XOR flips the sign of both packed components
                if (decayAnimation != null && (status.d() || status.a())) {
                    decayAnimation.c(flingController.toOffset(delta) ^ 0x8000000080000000L, 1, new AppScreenFunction(9, flingController, density));
                } else {
                    flingController.performScroll(density, flingController.toOffset(delta) ^ 0x8000000080000000L, flingController.getDecayProvider());
                }
                // Stores the current value for the next frame's delta; b records whether the value
                // still differs from animateScope.b.
                flingTracker.d = ((Number) valueState.getValue()).floatValue();
                flingTracker.b = ((Number) valueState.getValue()).floatValue() != ((Number) animateScope.b).floatValue();
                return unit;
            }
            case 4: {
                n0.e_2 itemRegistry = (n0.e_2) first;
                n0.i_2 itemSlot = (n0.i_2) third;
                r0_2 effectScope = (r0_2) obj;
                j.f0_2 map = itemRegistry.e;
                // A key already in e throws before anything changes. Otherwise the key is removed
                // from d and mapped to itemSlot, and the returned n0.d_2 carries the registry, the
                // key and the slot.
                if (map.b(second)) {
                    throw new IllegalArgumentException("Key " + second + " was used multiple times ");
                }
                itemRegistry.d.remove(second);
                map.m(second, itemSlot);
                return new n0.d_2(itemRegistry, second, itemSlot);
            }
            case 5: {
                p.i_2 anim = (p.i_2) first;
                w0_2 continuation = (w0_2) second;
                t1_2 scope = (t1_2) third;
                float delta = (Float) obj;
                // anim.t picks the direction: the delta is negated when t is false, and the same
                // factor is applied again to the consumed amount so both are compared in the
                // caller's direction.
                float f = anim.t ? 1.0f : -1.0f;
                float unitDelta = f * delta;
                p.v1_2 vectorConverter = anim.s;
                long duration = vectorConverter.e(vectorConverter.h(unitDelta));
                p.v1_2 scopeConverter = scope.a;
                // The delta passes through the animation's converter and then the scope's
                // converter, and comes back as remainingUnitDelta.
                float remainingUnitDelta = vectorConverter.g(vectorConverter.e(scopeConverter.c(scopeConverter.k, duration, 1))) * f;
                // If less than the requested delta came back, for example 3 of 5, the continuation
                // gets a CancellationException with both numbers in its message; an equal or
                // larger amount leaves the continuation untouched.
                if (Math.abs(remainingUnitDelta) < Math.abs(delta)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + remainingUnitDelta + " < " + delta + ')');
                    cancellation.initCause(null);
                    continuation.c(cancellation);
                }
                return unit;
            }
            case 6: {
                Ref.FloatRef tracker = (Ref.FloatRef) first;
                b1_2 density = (b1_2) second;
                Ref.FloatRef next = (Ref.FloatRef) third;
                m.g_2 animateScope = (m.g_2) obj;
                // The movement since tracker goes to density.a, which returns the part it posted.
                // tracker then moves to the current value, and next receives animateScope.a.f
                // applied to animateScope.f.
                float delta = ((Number) animateScope.e.getValue()).floatValue() - tracker.element;
                float posted = density.a(delta);
                tracker.element = ((Number) animateScope.e.getValue()).floatValue();
                next.element = ((Number) ((Function1) animateScope.a.f).invoke(animateScope.f)).floatValue();
                // A gap over half a unit, for example a delta of 10 with 9 posted, triggers
                // animateScope.a(); smaller rounding gaps are ignored.
                if (Math.abs(delta - posted) > 0.5f) {
                    animateScope.a();
                }
                return unit;
            }
            case 7: {
                n3_2 selectedItemKeys = (i1_2) second;
                ArrayList keysInSelectionRange = (ArrayList) first;
                k1.l0_2 lazyGridMeasuredItemProvider = (k1.l0_2) obj;
                // d is true only while the callbacks run: it is set before the first and cleared
                // after the last.
                lazyGridMeasuredItemProvider.d = true;
                int count = keysInSelectionRange.size();
                // Callbacks from the range list run first, then those from third, each in list
                // order.
                for (int i = 0; i < count; i++) {
                    ((u.o_2) keysInSelectionRange.get(i)).b(lazyGridMeasuredItemProvider);
                }
                int extraCount = ((Collection) third).size();
                for (int i = 0; i < extraCount; i++) {
                    ((u.o_2) ((List) third).get(i)).b(lazyGridMeasuredItemProvider);
                }
                lazyGridMeasuredItemProvider.d = false;
                selectedItemKeys.getValue();
                return unit;
            }
            default: {
                Ref.BooleanRef spanStyleChanged = (Ref.BooleanRef) first;
                w1.e_2 prevSpan = (w1.e_2) second;
                w1.d0_2 boldLinkStyle = (w1.d0_2) third;
                w1.e_2 range = (w1.e_2) obj;
                // The flag carries over from the previous call, so a rewrite can happen only right
                // after a range equal to prevSpan.
                if (spanStyleChanged.element) {
                    Object item = range.a;
                    int end = range.c;
                    int start = range.b_3;
                    // A d0_2 range whose bounds match prevSpan is replaced with one of the same
                    // bounds holding boldLinkStyle, or a new default d0_2 when that is null; any
                    // other range passes through.
                    if ((item instanceof w1.d0_2) && start == prevSpan.b_3 && end == prevSpan.c) {
                        obj = new w1.e_2(start, end, boldLinkStyle != null ? boldLinkStyle : new w1.d0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535));
                    } else {
                        obj = range;
                    }
                }
                // Compares prevSpan with the incoming range, not the replacement, and is reset on
                // every call, so only the range directly after a match can be rewritten.
                spanStyleChanged.element = prevSpan.equals(range);
                return obj;
            }
        }
    }
}
