/*
 * Sends one of two signed-in POST requests as a Kotlin coroutine body, chosen by kind: kind 0
 * submits an idea for a site to "/w/idea", kind 1 asks for a promotion at "/w/promo". Each builds
 * a small JSON body from site and text, sends it with the session cookie from deps, and maps
 * status and reply into a state: 404 keeps the default, 429 picks between two limit states by the
 * "error" field, an ok reply becomes the success state and anything else a failure carrying "HTTP
 * " and the code. invoke and create work as in QueryCall.
 */
package app.api;

import app.alarm.ResourceHolder;

import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.ideas.Full;
import app.ideas.Limited;
import app.ideas.AddFailure;
import app.ideas.Pending;
import app.ideas.AddResult;

import app.promo.Fail;
import app.promo.PromoBusy;
import app.promo.PromoIdle;
import app.promo.PromoLimited;
import app.promo.Queued;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o5.r_2;
import o5.s_2;
import o5.u_2;
import o5.v_2;
import o5.x_2;
import o5.z_2;

import org.json.JSONObject;

public final class SubmitCall extends SuspendLambda implements Function2<Object, Object, Object> {
    // coroutine scope handed over by create()
    public Object scope;
    // 0 submits a site idea, 1 asks for a promotion
    public final int kind;
    public final ResourceHolder deps;
    /**
     * Sent under the "site" key in both kinds.
     */
    public final String site;
    /**
     * Sent as "text" for kind 0 and as "note" for kind 1, after passing through d5.h_2.m0 with 280
     * or 200 respectively.
     */
    public final String text;

    /**
     * The arity 2 given to SuspendLambda matches Function2: the lambda receives a scope and a
     * completion continuation.
     */
    public SubmitCall(ResourceHolder deps, String site, String text, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.deps = deps;
        this.site = site;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both kinds start a fresh copy from create and run it with Unit as the first resume
        // value.
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((SubmitCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SubmitCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    SubmitCall call = new SubmitCall(deps, site, text, completion, 0);
                    call.scope = scope;
                    return call;
                }
            default:
                {
                    SubmitCall call = new SubmitCall(deps, site, text, completion, 1);
                    call.scope = scope;
                    return call;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = this.text;
        String site = this.site;
        ResourceHolder deps = this.deps;
        switch (kind) {
            case 0:
                {
                    w5.c_2.V(result);
                    String cookie = (String) ((Function0) deps.secondary).invoke();
                    // Pending is the result both when there is no cookie, where nothing is sent,
                    // and when the server answers 404.
                    Object state = Pending.INSTANCE;
                    if (cookie != null) {
                        try {
                            // A null site leaves the "site" key out of the body, since put with a
                            // null value removes the key.
                            String payload = new JSONObject().put("site", site)
                                    .put("text", d5.h_2.m0(280, text)).toString();
                            v_2 body = w5.k_2.s(payload, a.a_2.u("application/json; charset=utf-8"));
                            k0.c_2 builder = new k0.c_2(1);
                            builder.l(((Function0) deps.primary).invoke() + "/w/idea");
                            builder.h("Cookie", "bg_session=".concat(cookie));
                            builder.j("POST", body);
                            u_2 request = builder.b();
                            r_2 clientBuilder = ((s_2) deps.tertiary).a();
                            clientBuilder.a(15L);
                            x_2 response = new s5.h_2(new s_2(clientBuilder), request).c();
                            try {
                                Object parsed;
                                try {
                                    z_2 responseBody = response.j;
                                    String raw = responseBody != null ? responseBody.g() : null;
                                    parsed = new JSONObject(raw == null ? "" : raw);
                                } catch (Throwable t) {
                                    parsed = w5.c_2.t(t);
                                }
                                JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                int code = response.g;
                                // 404 keeps the signed-out state
                                if (code != 404) {
                                    if (code == 429) {
                                        // A 429 is read as Full only when the body parses and its
                                        // "error" is exactly "full"; an unreadable body leaves
                                        // json null and Intrinsics.areEqual(null, "full") is
                                        // false, so the state is Limited.
                                        state = Intrinsics.areEqual(json != null ? json.optString("error") : null,
                                                "full") ? Full.INSTANCE : Limited.INSTANCE;
                                    } else if (response.c() && json != null && json.optBoolean("ok")) {
                                        // The accepted site falls back to the site that was sent
                                        // when the reply has none, and count and total default to
                                        // 0.
                                        String acceptedSite = json.optString("site", site);
                                        int count = json.optInt("count");
                                        int total = json.optInt("total");
                                        state = new AddResult(count, total, acceptedSite);
                                    } else {
                                        // For example, a 500 reply gives AddFailure("HTTP 500").
                                        state = new AddFailure("HTTP " + response.g);
                                    }
                                }
                            } catch (Throwable t) {
                                x4.a_2.m(response, t);
                                throw t;
                            }
                            // After close, control falls through to the shared return below with
                            // the state just built.
                            response.close();
                        } catch (Exception e) {
                            // only I/O failures become the network error
                            if (!(e instanceof IOException)) {
                                throw sneakyThrow(e);
                            }
                            // An IOException from sending or reading, including one rethrown by
                            // the reading block, becomes AddFailure with the shared
                            // network-failure message.
                            state = new AddFailure(ErrorMessages.forKey(PhraseKey.NetFail));
                        }
                    }
                    return state;
                }
            default:
                {
                    w5.c_2.V(result);
                    String cookie = (String) ((Function0) deps.secondary).invoke();
                    // PromoIdle is returned when there is no cookie and when the server answers
                    // 404.
                    Object state = PromoIdle.INSTANCE;
                    if (cookie != null) {
                        try {
                            String payload = new JSONObject().put("site", site)
                                    .put("note", d5.h_2.m0(200, text)).toString();
                            v_2 body = w5.k_2.s(payload, a.a_2.u("application/json; charset=utf-8"));
                            k0.c_2 builder = new k0.c_2(1);
                            builder.l(((Function0) deps.primary).invoke() + "/w/promo");
                            builder.h("Cookie", "bg_session=".concat(cookie));
                            builder.j("POST", body);
                            u_2 request = builder.b();
                            r_2 clientBuilder = ((s_2) deps.tertiary).a();
                            clientBuilder.a(15L);
                            x_2 response = new s5.h_2(new s_2(clientBuilder), request).c();
                            try {
                                Object parsed;
                                try {
                                    z_2 responseBody = response.j;
                                    String raw = responseBody != null ? responseBody.g() : null;
                                    parsed = new JSONObject(raw != null ? raw : "");
                                } catch (Throwable t) {
                                    parsed = w5.c_2.t(t);
                                }
                                JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                int code = response.g;
                                // 404 keeps the signed-out state
                                if (code != 404) {
                                    if (code == 429) {
                                        // Here "busy" selects PromoBusy; any other error value, or
                                        // a body that did not parse, gives PromoLimited.
                                        state = Intrinsics.areEqual(json != null ? json.optString("error") : null,
                                                "busy") ? PromoBusy.INSTANCE : PromoLimited.INSTANCE;
                                    } else if (response.c() && json != null && json.optBoolean("ok")) {
                                        // ahead defaults to 0, so a reply passing response.c()
                                        // with body {"ok":true} gives Queued(0).
                                        int ahead = json.optInt("ahead", 0);
                                        state = new Queued(ahead);
                                    } else {
                                        // For example, a 403 reply gives Fail("HTTP 403").
                                        state = new Fail("HTTP " + response.g);
                                    }
                                }
                            } catch (Throwable t) {
                                x4.a_2.m(response, t);
                                throw t;
                            }
                            response.close();
                            return state;
                        } catch (Exception e) {
                            // only I/O failures become the network error
                            if (!(e instanceof IOException)) {
                                throw sneakyThrow(e);
                            }
                            // IOExceptions, including one rethrown from the reading block above,
                            // become Fail with the network-failure message.
                            state = new Fail(ErrorMessages.forKey(PhraseKey.NetFail));
                        }
                    }
                    return state;
                }
        }
    }

    // Rethrows a checked exception (a JSONException here) unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the throwable leaves with its original type
        // and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
