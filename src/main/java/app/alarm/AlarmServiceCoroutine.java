/*
 * Runs a suspend block whose behavior is chosen by kind. Kind 0 yields whether a RecomposerState
 * is ShutDown, kind 1 yields whether a ShareSignal is anything but START, and kind 2 loads
 * calendar events through the stored AlarmService. invoke uses create to build a fresh instance
 * bound to its argument, then runs it at once with Unit. Each execute first rethrows a failed
 * resume result, then computes its answer from the service field.
 */
package app.alarm;

import com.selsavik.seonhwa.morning.AlarmService;

import app.assistant.CalendarSource;
import coroutines.Continuation;
import flow.ShareSignal;
import functions.ComposableContent;
import kotlin.Unit;
import app.coroutines.WorkerScope;
import stdlib.StdlibUtils;
import tasks.SuspendBlock;

public final class AlarmServiceCoroutine extends SuspendBlock implements ComposableContent {
    public final int kind;
    /**
     * Holds the value under test for kinds 0 and 1, filled in by create, and holds the
     * AlarmService for kind 2.
     */
    public Object service;

    @Override
    public final Object execute(Object result) {
        boolean matched = false;
        switch (this.kind) {
            case 0:
                StdlibUtils.throwOnFailure(result);
                if (((RecomposerState) this.service) == RecomposerState.ShutDown) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 1:
                StdlibUtils.throwOnFailure(result);
                if (((ShareSignal) this.service) != ShareSignal.START) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            default:
                StdlibUtils.throwOnFailure(result);
                return CalendarSource.loadEvents((AlarmService) this.service);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((AlarmServiceCoroutine) create((RecomposerState) value, (Continuation) continuation)).execute(Unit.INSTANCE);
            case 1:
                return ((AlarmServiceCoroutine) create((ShareSignal) value, (Continuation) continuation)).execute(Unit.INSTANCE);
            default:
                return ((AlarmServiceCoroutine) create((WorkerScope) value, (Continuation) continuation)).execute(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 0 and 1 copy the incoming value into the new instance, while kind 2 ignores it and
        // carries its service over.
        switch (this.kind) {
            case 0:
                AlarmServiceCoroutine stateCoroutine = new AlarmServiceCoroutine(2, continuation, 0);
                stateCoroutine.service = value;
                return stateCoroutine;
            case 1:
                AlarmServiceCoroutine signalCoroutine = new AlarmServiceCoroutine(2, continuation, 1);
                signalCoroutine.service = value;
                return signalCoroutine;
            default:
                return new AlarmServiceCoroutine((AlarmService) this.service, continuation);
        }
    }

    /**
     * Instances made here start with a null service until create fills it in.
     */
    public AlarmServiceCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    public AlarmServiceCoroutine(AlarmService alarmService, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.service = alarmService;
    }
}
