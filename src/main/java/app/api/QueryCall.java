/*
 * Runs one of two signed-in HTTP calls as a Kotlin coroutine body, chosen by kind: kind 0 fetches
 * the submitted-ideas list with a GET, kind 1 posts message text for a scam check. Both read the
 * session cookie and base URL from deps, return a default result without any request when the
 * cookie is null, and otherwise send the cookie as bg_session, parse the reply as JSON and map
 * status code and body into a result object. invoke goes through create, which copies deps, input
 * and kind into a fresh instance before invokeSuspend runs.
 */
package app.api;

import app.alarm.ResourceHolder;

import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.ideas.IdeaItem;
import app.ideas.QueryFailure;
import app.ideas.ListResult;
import app.ideas.IdeasSignedOut;

import app.verdict.DisconnectedVerdict;
import app.verdict.FailVerdict;
import app.verdict.OkVerdict;
import app.verdict.RateLimitedVerdict;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o5.r_2;
import o5.s_2;
import o5.u_2;
import o5.v_2;
import o5.x_2;
import o5.z_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QueryCall extends SuspendLambda implements Function2<Object, Object, Object> {
    // coroutine scope handed over by create()
    public Object scope;
    // 0 lists submitted ideas, 1 runs a scam check
    public final int kind;
    /**
     * deps.primary is called for the base URL, deps.secondary for the session cookie (null when
     * absent), and deps.tertiary supplies the object whose a() result is configured and used for
     * each request.
     */
    public final ResourceHolder deps;
    // site filter for kind 0, message text for kind 1
    public final String input;

    /**
     * The arity 2 given to SuspendLambda matches Function2: the lambda is invoked with a scope and
     * a completion continuation.
     */
    public QueryCall(ResourceHolder deps, String input, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.deps = deps;
        this.input = input;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((QueryCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((QueryCall) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    QueryCall call = new QueryCall(deps, input, completion, 0);
                    call.scope = scope;
                    return call;
                }
            default:
                {
                    QueryCall call = new QueryCall(deps, input, completion, 1);
                    call.scope = scope;
                    return call;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String input = this.input;
        ResourceHolder deps = this.deps;
        switch (kind) {
            case 0:
                {
                    w5.c_2.V(result);
                    // The cookie is read on each run, so a sign-out between runs is seen on the
                    // next call.
                    String cookie = (String) ((Function0) deps.secondary).invoke();
                    Object state = IdeasSignedOut.INSTANCE;
                    // A null cookie skips the request entirely and IdeasSignedOut is returned.
                    if (cookie != null) {
                        try {
                            k0.c_2 builder = new k0.c_2(1);
                            Object baseUrl = ((Function0) deps.primary).invoke();
                            // A null filter lists all sites; otherwise the filter is URL-encoded
                            // as UTF-8, e.g. input "my site" gives "?site=my+site" appended to the
                            // base URL plus "/w/ideas".
                            String query = input != null ? "?site=".concat(URLEncoder.encode(input, "UTF-8")) : "";
                            builder.l(baseUrl + "/w/ideas" + query);
                            builder.h("Cookie", "bg_session=".concat(cookie));
                            builder.j("GET", null);
                            u_2 request = builder.b();
                            r_2 clientBuilder = ((s_2) deps.tertiary).a();
                            clientBuilder.a(15L);
                            x_2 response = new s5.h_2(new s_2(clientBuilder), request).c();
                            try {
                                Object parsed;
                                try {
                                    z_2 responseBody = response.j;
                                    // A missing body becomes "", and new JSONObject("") throws, so
                                    // an empty reply ends up in the catch below instead of
                                    // escaping.
                                    String raw = responseBody != null ? responseBody.g() : null;
                                    parsed = new JSONObject(raw != null ? raw : "");
                                } catch (Throwable t) {
                                    parsed = w5.c_2.t(t);
                                }
                                // json is null whenever the parse result is a Result.Failure, so
                                // every later check treats an unreadable body like one without
                                // ok:true.
                                JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                // 404 keeps the signed-out state
                                if (response.g != 404) {
                                    // Success needs response.c() and a true "ok" field; optBoolean
                                    // gives false for a missing field, so a status of 200 with
                                    // body {} still becomes QueryFailure("HTTP 200").
                                    if (response.c() && json != null && json.optBoolean("ok")) {
                                        JSONObject counts = json.optJSONObject("counts");
                                        // A missing counts object gives an empty map rather than a
                                        // null.
                                        if (counts == null) {
                                            counts = new JSONObject();
                                        }
                                        Iterator<String> keys = counts.keys();
                                        c5.i_2 keySequence = c5.k_2.M(keys);
                                        // LinkedHashMap keeps keys in the order the JSON object's
                                        // key iterator yields them; a count that is not numeric is
                                        // stored as 0 by optInt.
                                        Map map = new LinkedHashMap<>();
                                        for (Iterator keyIterator = ((c5.a_2) keySequence).iterator(); keyIterator.hasNext();) {
                                            Object key = keyIterator.next();
                                            int count = counts.optInt((String) key);
                                            map.put(key, Integer.valueOf(count));
                                        }
                                        JSONArray items = json.optJSONArray("items");
                                        if (items == null) {
                                            items = new JSONArray();
                                        }
                                        a5.b_2 indices = w5.c_2.X(0, items.length());
                                        // Array elements that are not JSON objects yield null from
                                        // optJSONObject and are dropped, so list can be shorter
                                        // than items.length().
                                        ArrayList list = new ArrayList<>();
                                        Iterator indexIterator = indices.iterator();
                                        while (((a5.c_2) indexIterator).f) {
                                            JSONObject item = items.optJSONObject(((a5.c_2) indexIterator).nextInt());
                                            IdeaItem idea;
                                            if (item != null) {
                                                // optString returns "" for a missing field, so an
                                                // item lacking id, site or text still becomes an
                                                // IdeaItem with empty strings.
                                                String id = item.optString("id");
                                                String site = item.optString("site");
                                                String text = item.optString("text");
                                                idea = new IdeaItem(id, site, text);
                                            } else {
                                                idea = null;
                                            }
                                            if (idea != null) {
                                                list.add(idea);
                                            }
                                        }
                                        // total defaults to 0 when absent and is read from the
                                        // body, not derived from the list size.
                                        int total = json.optInt("total");
                                        state = new ListResult(total, map, list);
                                    } else {
                                        // Any other status, e.g. 500, gives QueryFailure("HTTP
                                        // 500").
                                        state = new QueryFailure("HTTP " + response.g);
                                    }
                                }
                            } catch (Throwable t) {
                                // On any error while reading, the response and the error are
                                // handed to x4.a_2.m and the error is rethrown, so the close below
                                // runs only on the normal path.
                                x4.a_2.m(response, t);
                                throw t;
                            }
                            response.close();
                            // Every reply that was read returns here, including a 404 with the
                            // default state; the later return covers the null-cookie and
                            // network-failure cases.
                            return state;
                        } catch (IOException e) {
                            // An IOException from sending or reading becomes a QueryFailure with
                            // the shared network-failure message instead of reaching the caller.
                            state = new QueryFailure(ErrorMessages.forKey(PhraseKey.NetFail));
                        }
                    }
                    return state;
                }
            default:
                {
                    w5.c_2.V(result);
                    String cookie = (String) ((Function0) deps.secondary).invoke();
                    // Without a cookie no request is sent and DisconnectedVerdict is returned.
                    Object state = DisconnectedVerdict.INSTANCE;
                    if (cookie != null) {
                        try {
                            // The body is a JSON object with a single "text" field built by
                            // d5.h_2.m0 from 1500 and input.
                            String payload = new JSONObject().put("text", d5.h_2.m0(1500, input)).toString();
                            v_2 body = w5.k_2.s(payload, a.a_2.u("application/json; charset=utf-8"));
                            k0.c_2 builder = new k0.c_2(1);
                            // The POST goes to the base URL plus "/w/scam" with the same
                            // bg_session cookie header as the ideas query.
                            builder.l(((Function0) deps.primary).invoke() + "/w/scam");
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
                                // 401 keeps the signed-out state
                                if (code != 401) {
                                    // A 429 gives RateLimitedVerdict without looking at the body.
                                    if (code == 429) {
                                        state = RateLimitedVerdict.INSTANCE;
                                    } else if (response.c() && json != null && json.optBoolean("ok")) {
                                        // Reached only when response.c() holds and the body says
                                        // ok:true; any other status or body, e.g. a 403, gives
                                        // FailVerdict("HTTP 403").
                                        JSONArray signals = json.optJSONArray("signals");
                                        if (signals == null) {
                                            signals = new JSONArray();
                                        }
                                        a5.b_2 indices = w5.c_2.X(0, signals.length());
                                        ArrayList list = new ArrayList<>();
                                        Iterator indexIterator = indices.iterator();
                                        while (((a5.c_2) indexIterator).f) {
                                            JSONObject signal = signals.optJSONObject(((a5.c_2) indexIterator)
                                                    .nextInt());
                                            String title;
                                            // A title is kept only when the element is a JSON
                                            // object, its title is non-null and d5.h_2.b0 returns
                                            // false for it; every other element is skipped.
                                            if (signal == null || (title = signal.optString("title")) == null
                                                    || d5.h_2.b0(title)) {
                                                title = null;
                                            }
                                            if (title != null) {
                                                list.add(title);
                                            }
                                        }
                                        // A missing level reads as "none" and a missing hasUrl as
                                        // false, so {"ok":true} alone yields OkVerdict("none", an
                                        // empty list, false).
                                        String level = json.optString("level", "none");
                                        boolean hasUrl = json.optBoolean("hasUrl");
                                        state = new OkVerdict(level, list, hasUrl);
                                    } else {
                                        state = new FailVerdict("HTTP " + response.g);
                                    }
                                }
                            } catch (Throwable t) {
                                // An IOException raised while reading is rethrown here and then
                                // turned into the network-failure verdict by the outer catch.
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
                            state = new FailVerdict(ErrorMessages.forKey(PhraseKey.NetFail));
                        }
                    }
                    return state;
                }
        }
    }

    // Rethrows a checked exception (a JSONException here) unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the compiler accept throwing any Throwable, so
        // it leaves with its original type; the declared RuntimeException result is never returned
        // and only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
