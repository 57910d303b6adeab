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

/**
 * Suspend block with three kinds. Kind 0 tests for ShutDown, kind 1 tests for any signal other
 * than START, and kind 2 reads calendar data for the service.
 */
public final class AlarmServiceCoroutine extends SuspendBlock implements ComposableContent {
    public final int kind;
    public Object service;

    @Override
    public final Object execute(Object obj) {
        boolean z = false;
        int i = this.kind;
        switch (i) {
            case 0:
                // A failed resume result is rethrown before any work is done.
                StdlibUtils.throwOnFailure(obj);
                if (((RecomposerState) this.service) == RecomposerState.ShutDown) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                StdlibUtils.throwOnFailure(obj);
                if (((ShareSignal) this.service) != ShareSignal.START) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                StdlibUtils.throwOnFailure(obj);
                return CalendarSource.loadEvents((AlarmService) this.service);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance bound to the argument and runs it immediately.
                return ((AlarmServiceCoroutine) create((RecomposerState) obj, (Continuation) obj2)).execute(Unit.INSTANCE);
            case 1:
                return ((AlarmServiceCoroutine) create((ShareSignal) obj, (Continuation) obj2)).execute(Unit.INSTANCE);
            default:
                return ((AlarmServiceCoroutine) create((WorkerScope) obj, (Continuation) obj2)).execute(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 1 store the argument in service. Kind 2 ignores it and keeps the
                // service it was built with.
                AlarmServiceCoroutine stateCoroutine = new AlarmServiceCoroutine(2, continuation, 0);
                stateCoroutine.service = obj;
                return stateCoroutine;
            case 1:
                AlarmServiceCoroutine signalCoroutine = new AlarmServiceCoroutine(2, continuation, 1);
                signalCoroutine.service = obj;
                return signalCoroutine;
            default:
                return new AlarmServiceCoroutine((AlarmService) this.service, continuation);
        }
    }

    public AlarmServiceCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Kind 2 keeps the service its calendar read uses.
     */
    public AlarmServiceCoroutine(AlarmService alarmService, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.service = alarmService;
    }
}
