/*
 * Fetches the song list from the server as a coroutine body. Unless a refresh is forced, it serves
 * the SongRepository cache instead when that cache is non-empty and under 30 minutes old. A
 * successful, non-empty parse replaces the cache, stamps the fetch time and saves the list. An
 * empty parse or an IOException leaves the old list in place, and that list is what gets returned.
 */
package app.music;

import java.io.IOException;
import java.util.ArrayList;

import h4.Unit;
import l4.Continuation;
import n4.SuspendLambda;
import u4.Function2;

/** 서버에서 곡 목록을 받는다 — 강제가 아니면 30분 안에 받은 목록을 그대로 쓴다 */
public final class FetchSongs extends SuspendLambda implements Function2 {
    private final boolean forceRefresh;

    public FetchSongs(boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.forceRefresh = forceRefresh;
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((FetchSongs) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object value, Continuation completion) {
        // The new instance copies forceRefresh, so every invocation keeps the caller's choice.
        return new FetchSongs(this.forceRefresh, completion);
    }

    public final Object invokeSuspend(Object result) {
        w5.c_2.V(result);
        long currentTimeMillis = System.currentTimeMillis();
        if (!forceRefresh) {
            // 1800000 ms is 30 minutes. For example, a cached list fetched 29 minutes ago is
            // returned at once, while one fetched 31 minutes ago, or an empty cache, goes to the
            // network.
            if (!SongRepository.songs.isEmpty() && currentTimeMillis - SongRepository.lastFetchTime < 1800000L) {
                return SongRepository.songs;
            }
        }
        try {
            k0.c_2 requestBuilder = new k0.c_2(1);
            requestBuilder.l(app.chat.ServerUrls.host("https://songs.example/"));
            requestBuilder.h("Accept-Language", "ko");
            o5.u_2 request = requestBuilder.b();
            o5.x_2 response = new s5.h_2(SongRepository.httpClient, request).c();
            try {
                if (response.c()) {
                    o5.z_2 body = response.j;
                    String text = body != null ? body.g() : null;
                    ArrayList list = SongRepository.parseSongs(text == null ? "" : text);
                    // An empty parse keeps the old list and leaves lastFetchTime unchanged, so the
                    // cache window is not renewed by a useless response.
                    if (!list.isEmpty()) {
                        SongRepository.songs = list;
                        SongRepository.lastFetchTime = currentTimeMillis;
                        SongRepository.saveSongs(list);
                    }
                }
            } catch (Throwable t) {
                // 응답을 닫고 원래 예외를 그대로 던진다
                x4.a_2.m(response, t);
                throw t;
            }
            response.close();
        } catch (IOException e) {
            // 네트워크 실패 — 가진 목록을 그대로 돌려준다
        }
        return SongRepository.songs;
    }
}
