/*
 * Runs one of four authenticated HTTP calls against a web backend and turns the reply into a typed
 * result object. create makes a copy bound to the caller's scope, and invokeSuspend then branches
 * on caseIndex. Each branch reads the session token and base URL from the shared ResourceHolder
 * and sends the request with a bg_session cookie on a client derived from the holder's HttpClient.
 * It parses the body as JSON and maps the status code and JSON fields to an idle, success, failure
 * or special result. No request is sent without a session, and each branch closes its response
 * whether parsing succeeds or throws.
 */
package app.api;

import app.alarm.ResourceHolder;
import app.alarm.SwitchHandler;
import app.assistant.Weather;
import app.assistant.WeatherFail;
import app.assistant.WeatherOk;
import app.breaks.ValueConverter;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.coroutines.WorkerScope;
import app.ideas.DeleteFailure;
import app.ideas.DeleteIdle;
import app.ideas.DeleteResult;
import app.ideas.IdeaItem;
import app.stats.GrowthData;
import app.stats.GrowthIdle;
import app.stats.NoDigestResult;
import app.status.NoSnapshotResult;
import app.status.SiteState;
import app.status.StatusData;
import app.status.StatusIdle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import calls.RealCall;
import kotlin.collections.CollectionsKt;
import continuations.Continuation;
import kotlin.Unit;
import functions.ClickAction;
import functions.ComposableContent;
import helpers.CoroutineUtils;
import helpers.RequestBodies;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.MediaTypes;
import http.OkHttpClientBuilder;
import http.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import media.MediaTypeUtils;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import requests.RequestBuilder;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import suspending.ContinuationImpl;

import org.json.JSONArray;
import org.json.JSONObject;

/** Coroutine body of the web API requests; caseIndex picks the request:
 *  0 growth, 1 delete the last idea, 2 status, any other value weather. */
public final class ApiFetchCoroutine extends ContinuationImpl implements ComposableContent {
   /**
    * Set by create to the receiver it is given; stays null on the instance that create is called
    * on.
    */
   public Object scope;
   /**
    * Copies made by create keep 0, 1 or 2 as they are and replace any other value with 3;
    * invokeSuspend's default branch handles 3 and any other unmatched value alike.
    */
   public final int caseIndex;
   /**
    * Shared inputs read at each run: primary yields the base URL, secondary the session token
    * (which may be null), and tertiary the HttpClient whose builder each request starts from.
    */
   public final ResourceHolder resourceHolder;

   /**
    * Passes the completion continuation to ContinuationImpl; scope stays unset here and is filled
    * in only by create.
    */
   public ApiFetchCoroutine(ResourceHolder resourceHolder, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.resourceHolder = resourceHolder;
   }

   /**
    * Reads an optional integer: null when json is null, the key is missing or its value is JSON
    * null, otherwise optInt's coercion applies, so {"now": 21} gives 21, {"now": null} gives null
    * and {"now": "x"} gives 0.
    */
   public static final Integer optNullableInt(JSONObject json, String key) {
      return json != null && json.has(key) && !json.isNull(key) ? json.optInt(key) : null;
   }

   /**
    * Builds a fresh copy bound to the receiver and completion through create, then runs that
    * copy's body once with Unit as the resumed value and returns its result.
    */
   @Override
   public final Object invoke(Object receiver, Object completion) {
      WorkerScope workerScope = (WorkerScope) receiver;
      Continuation continuation = (Continuation) completion;
      return caseIndex == 0
         ? ((ApiFetchCoroutine)this.create(workerScope, continuation)).invokeSuspend(Unit.INSTANCE)
         : ((ApiFetchCoroutine)this.create(workerScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Makes a new instance for each run instead of reusing this one, so each call's receiver and
    * continuation stay separate; the copy keeps the same ResourceHolder.
    */
   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      switch (caseIndex) {
         case 0: {
            ApiFetchCoroutine coroutine = new ApiFetchCoroutine(this.resourceHolder, continuation, 0);
            coroutine.scope = receiver;
            return coroutine;
         }
         case 1: {
            ApiFetchCoroutine coroutine = new ApiFetchCoroutine(this.resourceHolder, continuation, 1);
            coroutine.scope = receiver;
            return coroutine;
         }
         case 2: {
            ApiFetchCoroutine coroutine = new ApiFetchCoroutine(this.resourceHolder, continuation, 2);
            coroutine.scope = receiver;
            return coroutine;
         }
         default: {
            ApiFetchCoroutine coroutine = new ApiFetchCoroutine(this.resourceHolder, continuation, 3);
            coroutine.scope = receiver;
            return coroutine;
         }
      }
   }

   /**
    * Each branch makes one blocking execute() call and returns its result object directly, so the
    * value returned here is always the final outcome of the request.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int caseIndex = this.caseIndex;
         // Message key used by every branch when execute or a body read throws IOException; the
         // failure text comes from ErrorMessages, not from the exception.
         PhraseKey netFail = PhraseKey.NetFail;
         ResourceHolder resourceHolder = this.resourceHolder;
         switch (caseIndex) {
            case 0: {
               WorkerScope workerScope = (WorkerScope) this.scope;
               // Rethrows a failure delivered as the resumed value before any request is made.
               CoroutineUtils.throwOnFailure(result);
               // A null token skips the request entirely and leaves the GrowthIdle result.
               String session = (String) ((ClickAction) resourceHolder.secondary).getValue();
               // Returned unchanged both when there is no session and when the server answers 404.
               Object outcome = GrowthIdle.INSTANCE;
               if (session != null) {
                  try {
                     // the callees declare no checked exceptions; this lets the IOException handler compile
                     if (false) {
                        throw (IOException) null;
                     }
                     RequestBuilder requestBuilder = new RequestBuilder(1);
                     requestBuilder.url(((ClickAction) resourceHolder.primary).getValue() + "/w/growth");
                     // Authenticates only through the cookie; for example, the token abc is sent
                     // as Cookie: bg_session=abc.
                     requestBuilder.header("Cookie", "bg_session=".concat(session));
                     requestBuilder.method("GET", null);
                     HttpRequest request = requestBuilder.build();
                     // Builds a separate client for this request from the shared client's builder,
                     // with the timeout set to 10 seconds.
                     OkHttpClientBuilder clientBuilder = ((HttpClient) resourceHolder.tertiary).builder();
                     clientBuilder.timeoutSeconds(10L);
                     HttpClient client = new HttpClient(clientBuilder);
                     // Blocking call; an IOException thrown here goes straight to the handler
                     // below and yields a network-failure result.
                     HttpResponse response = new RealCall(client, request).execute();
                     try {
                        Object parsed;
                        // A missing body becomes "", which JSON parsing rejects; any parse error
                        // is captured as a failure value instead of being thrown, and json then
                        // ends up null.
                        try {
                           ResponseBody body = response.body;
                           String text;
                           if (body != null) {
                              text = body.string();
                           } else {
                              text = null;
                           }
                           String content = text != null ? text : "";
                           parsed = new JSONObject(content);
                        } catch (Throwable e) {
                           parsed = CoroutineUtils.failureOf(e);
                        }
                        JSONObject json = (JSONObject) (parsed instanceof h4.Failure ? null : parsed);
                        int code = response.code;
                        // A 404 means there is nothing to show, so outcome keeps its idle value.
                        // For example, a 503 with {"error":"no_digest"} gives NoDigestResult,
                        // while a 503 with any other error falls through to Failure("HTTP 503").
                        if (code != 404) {
                           if (code == 503 && Intrinsics.areEqual(json != null ? json.optString("error") : null,
                                 "no_digest")) {
                              outcome = NoDigestResult.INSTANCE;
                           } else if (response.isSuccessful() && json != null && json.optBoolean("ok")) {
                              // A missing sites object counts as empty; each key is mapped by the
                              // SwitchHandler built over sites, and filterNot drops every mapped
                              // entry for which the ValueConverter returns true.
                              JSONObject sites = json.optJSONObject("sites");
                              if (sites == null) {
                                 sites = new JSONObject();
                              }
                              Iterator<String> keys = sites.keys();
                              Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                              Sequence keySequence = SequencesKt.asSequence(keys);
                              SwitchHandler siteMapper = new SwitchHandler(13, sites);
                              Sequence mappedSites = SequencesKt.map(keySequence, siteMapper);
                              ValueConverter converter = new ValueConverter(4);
                              List siteList = SequencesKt.toList(SequencesKt.filterNot(mappedSites, (Function1) converter));
                              // No remaining site gives Failure("empty") even though the server
                              // reported ok.
                              if (siteList.isEmpty()) {
                                 outcome = new app.stats.Failure("empty");
                              } else {
                                 // Missing fields fall back to org.json defaults: date becomes "",
                                 // ageH becomes 0 and visits becomes false.
                                 String date = json.optString("date");
                                 Intrinsics.checkNotNullExpressionValue(date, "optString(...)");
                                 int ageHours = json.optInt("ageH", 0);
                                 boolean visits = json.optBoolean("visits");
                                 GrowthData growthData = new GrowthData(date, ageHours, visits, siteList);
                                 outcome = new app.stats.Success(growthData);
                              }
                           } else {
                              outcome = new app.stats.Failure("HTTP " + response.code);
                           }
                        }
                     } catch (Throwable e) {
                        // Closes the response while keeping e as the primary exception, then
                        // rethrows it; an IOException rethrown here still reaches the
                        // network-failure handler below.
                        CloseableKt.closeFinally(response, e);
                        throw e;
                     }
                     // On the normal path the response is closed before returning, so both the
                     // success and failure results release it.
                     response.close();
                     return outcome;
                  } catch (IOException e) {
                     // Covers execute and body reads alike, replacing the growth result with the
                     // NetFail message.
                     outcome = new app.stats.Failure(ErrorMessages.messageFor(netFail));
                  }
               }
               return outcome;
            }
            case 1: {
               WorkerScope workerScope = (WorkerScope) this.scope;
               CoroutineUtils.throwOnFailure(result);
               // Without a session, DeleteIdle is returned and no request is sent.
               String session = (String) ((ClickAction) resourceHolder.secondary).getValue();
               Object outcome = DeleteIdle.INSTANCE;
               if (session != null) {
                  try {
                     // the callees declare no checked exceptions; this lets the IOException handler compile
                     if (false) {
                        throw (IOException) null;
                     }
                     RequestBuilder requestBuilder = new RequestBuilder(1);
                     requestBuilder.url(((ClickAction) resourceHolder.primary).getValue() + "/w/idea/delete-last");
                     requestBuilder.header("Cookie", "bg_session=".concat(session));
                     Pattern mediaTypePattern = MediaTypes.PATTERN;
                     // Sends {} with a JSON content type as the POST body; no idea identifier is
                     // included, only the endpoint path.
                     requestBuilder.method("POST",
                           RequestBodies.create("{}", MediaTypeUtils.get("application/json; charset=utf-8")));
                     HttpRequest request = requestBuilder.build();
                     OkHttpClientBuilder clientBuilder = ((HttpClient) resourceHolder.tertiary).builder();
                     // Gives the delete request 15 seconds, compared with the 10 seconds used by
                     // the three GET branches.
                     clientBuilder.timeoutSeconds(15L);
                     HttpClient client = new HttpClient(clientBuilder);
                     HttpResponse response = new RealCall(client, request).execute();
                     try {
                        Object parsed;
                        try {
                           ResponseBody body = response.body;
                           String text;
                           if (body != null) {
                              text = body.string();
                           } else {
                              text = null;
                           }
                           String content = text == null ? "" : text;
                           parsed = new JSONObject(content);
                        } catch (Throwable e) {
                           parsed = CoroutineUtils.failureOf(e);
                        }
                        JSONObject json = (JSONObject) (parsed instanceof h4.Failure ? null : parsed);
                        // A 404 keeps DeleteIdle; unlike growth and status there is no 503 special
                        // case, so any other non-ok reply becomes DeleteFailure("HTTP <code>").
                        if (response.code != 404) {
                           if (response.isSuccessful() && json != null && json.optBoolean("ok")) {
                              JSONObject deleted = json.optJSONObject("deleted");
                              IdeaItem item;
                              // Rebuilds the deleted item with an empty first field, and missing
                              // site or text become "". Without a deleted object the item is null,
                              // and total defaults to 0. For example, {"ok":true,"total":4} gives
                              // DeleteResult(null, 4).
                              if (deleted != null) {
                                 String site = deleted.optString("site");
                                 Intrinsics.checkNotNullExpressionValue(site, "optString(...)");
                                 String text = deleted.optString("text");
                                 Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                 item = new IdeaItem("", site, text);
                              } else {
                                 item = null;
                              }
                              int total = json.optInt("total");
                              outcome = new DeleteResult(item, total);
                           } else {
                              outcome = new DeleteFailure("HTTP " + response.code);
                           }
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(response, e);
                        throw e;
                     }
                     response.close();
                     return outcome;
                  } catch (IOException e) {
                     outcome = new DeleteFailure(ErrorMessages.messageFor(netFail));
                  }
               }
               return outcome;
            }
            case 2: {
               WorkerScope workerScope = (WorkerScope) this.scope;
               CoroutineUtils.throwOnFailure(result);
               String session = (String) ((ClickAction) resourceHolder.secondary).getValue();
               Object outcome = StatusIdle.INSTANCE;
               if (session != null) {
                  try {
                     // the callees declare no checked exceptions; this lets the IOException handler compile
                     if (false) {
                        throw (IOException) null;
                     }
                     RequestBuilder requestBuilder = new RequestBuilder(1);
                     requestBuilder.url(((ClickAction) resourceHolder.primary).getValue() + "/w/status");
                     requestBuilder.header("Cookie", "bg_session=".concat(session));
                     requestBuilder.method("GET", null);
                     HttpRequest request = requestBuilder.build();
                     OkHttpClientBuilder clientBuilder = ((HttpClient) resourceHolder.tertiary).builder();
                     clientBuilder.timeoutSeconds(10L);
                     HttpClient client = new HttpClient(clientBuilder);
                     HttpResponse response = new RealCall(client, request).execute();
                     try {
                        // Here the body is read outside the parse guard, so an IOException while
                        // reading it passes through closeFinally and then reaches the
                        // network-failure handler.
                        ResponseBody body = response.body;
                        String text;
                        if (body != null) {
                           text = body.string();
                        } else {
                           text = null;
                        }
                        Object parsed;
                        try {
                           String content = text != null ? text : "";
                           parsed = new JSONObject(content);
                        } catch (Throwable e) {
                           parsed = CoroutineUtils.failureOf(e);
                        }
                        JSONObject json = (JSONObject) (parsed instanceof h4.Failure ? null : parsed);
                        int code = response.code;
                        if (code != 404) {
                           // A 503 with {"error":"no_snapshot"} gives NoSnapshotResult; a 404
                           // keeps StatusIdle.
                           if (code == 503 && Intrinsics.areEqual(json != null ? json.optString("error") : null,
                                 "no_snapshot")) {
                              outcome = NoSnapshotResult.INSTANCE;
                           } else if (response.isSuccessful() && json != null && json.optBoolean("ok")) {
                              JSONArray items = json.optJSONArray("items");
                              if (items == null) {
                                 items = new JSONArray();
                              }
                              // Walks indices 0 until length, skipping entries that are not
                              // objects or that have an empty name. A missing state becomes
                              // "error", and sinceMinutes is null only when the sinceMin key is
                              // absent. For example, [{"name":"a","sinceMin":5},{"state":"up"}]
                              // yields the single SiteState(a, error, 5).
                              IntRange itemIndices = CoroutineUtils.until(0, items.length());
                              ArrayList sites = new ArrayList<>();
                              Iterator iterator = itemIndices.iterator();
                              while (((IntProgressionIterator) iterator).hasNext) {
                                 JSONObject item = items.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                                 SiteState site;
                                 if (item != null) {
                                    String name = item.optString("name");
                                    Intrinsics.checkNotNull(name);
                                    if (name.length() != 0) {
                                       String state = item.optString("state", "error");
                                       Intrinsics.checkNotNullExpressionValue(state, "optString(...)");
                                       Integer sinceMinutes;
                                       if (item.has("sinceMin")) {
                                          int sinceMin = item.optInt("sinceMin");
                                          sinceMinutes = new Integer(sinceMin);
                                       } else {
                                          sinceMinutes = null;
                                       }
                                       site = new SiteState(name, state, sinceMinutes);
                                    } else {
                                       site = null;
                                    }
                                 } else {
                                    site = null;
                                 }
                                 if (site != null) {
                                    sites.add(site);
                                 }
                              }
                              // A missing held array counts as empty; entries are read as strings
                              // by index, so a number such as 7 becomes "7".
                              JSONArray held = json.optJSONArray("held");
                              if (held == null) {
                                 held = new JSONArray();
                              }
                              IntRange heldIndices = CoroutineUtils.until(0, held.length());
                              int capacity = CollectionsKt.collectionSizeOrDefault(heldIndices, 10);
                              ArrayList heldNames = new ArrayList<>(capacity);
                              Iterator heldIterator = heldIndices.iterator();
                              while (((IntProgressionIterator) heldIterator).hasNext) {
                                 heldNames.add(held.optString(((IntProgressionIterator) heldIterator).nextInt()));
                              }
                              // An empty sites list gives Failure("empty") even if held names
                              // exist; ageMin defaults to 0.
                              if (sites.isEmpty()) {
                                 outcome = new app.status.Failure("empty");
                              } else {
                                 int ageMinutes = json.optInt("ageMin", 0);
                                 StatusData statusData = new StatusData(ageMinutes, sites, heldNames);
                                 outcome = new app.status.Success(statusData);
                              }
                           } else {
                              outcome = new app.status.Failure("HTTP " + response.code);
                           }
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(response, e);
                        throw e;
                     }
                     response.close();
                     return outcome;
                  } catch (IOException e) {
                     outcome = new app.status.Failure(ErrorMessages.messageFor(netFail));
                  }
               }
               return outcome;
            }
            default: {
               WorkerScope workerScope = (WorkerScope) this.scope;
               CoroutineUtils.throwOnFailure(result);
               String session = (String) ((ClickAction) resourceHolder.secondary).getValue();
               Object outcome;
               // Unlike the other branches, a missing session is reported as
               // WeatherFail("no_session") instead of an idle result.
               if (session == null) {
                  outcome = new WeatherFail("no_session");
               } else {
                  try {
                     // the callees declare no checked exceptions; this lets the IOException handler compile
                     if (false) {
                        throw (IOException) null;
                     }
                     RequestBuilder requestBuilder = new RequestBuilder(1);
                     requestBuilder.url(((ClickAction) resourceHolder.primary).getValue() + "/w/weather");
                     requestBuilder.header("Cookie", "bg_session=".concat(session));
                     requestBuilder.method("GET", null);
                     HttpRequest request = requestBuilder.build();
                     OkHttpClientBuilder clientBuilder = ((HttpClient) resourceHolder.tertiary).builder();
                     clientBuilder.timeoutSeconds(10L);
                     HttpClient client = new HttpClient(clientBuilder);
                     HttpResponse response = new RealCall(client, request).execute();
                     try {
                        ResponseBody body = response.body;
                        String text;
                        if (body != null) {
                           text = body.string();
                        } else {
                           text = null;
                        }
                        Object parsed;
                        try {
                           String content = text == null ? "" : text;
                           parsed = new JSONObject(content);
                        } catch (Throwable e) {
                           parsed = CoroutineUtils.failureOf(e);
                        }
                        JSONObject json = (JSONObject) (parsed instanceof h4.Failure ? null : parsed);
                        // There are no 404 or 503 special cases here: any reply that is not a
                        // successful ok response becomes WeatherFail.
                        if (response.isSuccessful() && json != null && json.optBoolean("ok")) {
                           // Each reading may be null on its own, and an empty place also becomes
                           // null, so {"ok":true,"now":18} gives Weather(18, null, null, null,
                           // null, null, null).
                           Integer now = optNullableInt(json, "now");
                           Integer feels = optNullableInt(json, "feels");
                           Integer max = optNullableInt(json, "max");
                           Integer min = optNullableInt(json, "min");
                           Integer rain = optNullableInt(json, "rain");
                           Integer code = optNullableInt(json, "code");
                           String place = json.optString("place");
                           String placeOrNull = place.length() == 0 ? null : place;
                           Weather weather = new Weather(now, feels, max, min, rain, code, placeOrNull);
                           outcome = new WeatherOk(weather);
                        } else {
                           // A non-empty server error text wins; otherwise the status is used, so
                           // a 502 with no JSON body gives WeatherFail("HTTP 502") and
                           // {"error":"quota"} gives WeatherFail("quota").
                           String error = null;
                           if (json != null) {
                              error = json.optString("error");
                           }
                           String message = "";
                           if (error != null) {
                              message = error;
                           }
                           String reason = message.length() == 0 ? "HTTP " + response.code : message;
                           outcome = new WeatherFail(reason);
                        }
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(response, e);
                        throw e;
                     }
                     response.close();
                     return outcome;
                  } catch (IOException e) {
                     outcome = new WeatherFail(ErrorMessages.messageFor(netFail));
                  }
               }
               return outcome;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable that is not handled above, such as a failure rethrown by throwOnFailure,
         // leaves the method unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
