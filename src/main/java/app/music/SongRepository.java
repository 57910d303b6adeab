/*
 * Scrapes song cards from an HTML page into Song objects, keeps the current list in the volatile
 * songs field, and stores lists as JSON in shared preferences. init must run first: it opens the
 * preferences that saveSongs writes to and, while songs is still empty, fills it from the stored
 * JSON. parseSongs reads each card through the static patterns, resolves the audio source against
 * a base URL, and splits the meta line into genre, language and tempo. decodeHtmlEntities is
 * applied to the captured title, audio source and meta text before they are used.
 */
package app.music;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.alarm.InsetsTypeMapperApi34;
import app.alarm.MatchRangeIterator;

import app.text.HtmlEntityReplacer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SongRepository {
    public static SharedPreferences prefs;
    public static volatile long lastFetchTime;
    /**
     * init replaces this list as a whole rather than changing it in place, and the field is
     * volatile so other threads see the new reference.
     */
    public static volatile List songs = i4.s_2.d;
    public static final o5.s_2 httpClient;
    public static final d5.f_2 cardPattern;
    public static final d5.f_2 titlePattern;
    public static final d5.f_2 metaPattern;
    public static final d5.f_2 audioPattern;

    static {
        o5.r_2 builder = new o5.r_2();
        builder.v = p5.b_2.b(15L);
        builder.a(30L);
        httpClient = new o5.s_2(builder);
        d5.g_2 regexOption = d5.g_2.DOT_MATCHES_ALL;
        // Groups 1, 2 and 3 hold the slug, the language (which may be empty) and the card's inner
        // HTML. The attributes must appear in exactly this order, and the lazy body stops at the
        // first closing li tag.
        cardPattern = new d5.f_2("<li class=\"card\" data-slug=\"([^\"]+)\" data-lang=\"([^\"]*)\">(.*?)</li>", regexOption);
        titlePattern = new d5.f_2("<strong>(.*?)</strong>", regexOption);
        metaPattern = new d5.f_2("<small>(.*?)</small>", regexOption);
        // This pattern is built without the dot-matches-all option, which it does not need because
        // it contains no dot. Group 1 holds the src value of the first audio tag.
        audioPattern = new d5.f_2("<audio[^>]*\\ssrc=\"([^\"]+)\"");
    }

    /**
     * Writes the list as a JSON array of objects with the one-letter keys s, t, g, l, b and u,
     * which are the keys init reads back. Nothing is stored if init has not yet set prefs, and the
     * songs field itself is left unchanged.
     */
    public static final void saveSongs(ArrayList list) {
        try {
            JSONArray jsonArray = new JSONArray();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                // Every element must be a Song; otherwise the cast throws, and the failure is
                // rethrown below.
                Song song = (Song) item;
                jsonArray.put(new JSONObject().put("s", song.getSlug()).put("t", song.getTitle()).put("g", song.getGenre()).put("l", song.getLang()).put("b", song.getBpm()).put("u", song.getUrl()));
            }
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putString = edit.putString("list", jsonArray.toString());
                    if (putString != null) {
                        // apply writes asynchronously, so this returns before the data reaches
                        // disk.
                        putString.apply();
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, including a checked JSON exception, is rethrown without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The body runs only on the first call, because prefs stays set afterwards. The stored list is
     * loaded only if songs is still empty, so a list assigned earlier is not overwritten.
     */
    public static void init(ContextWrapper context) {
        if (prefs == null) {
            // Mode 0 is MODE_PRIVATE.
            prefs = context.getApplicationContext().getSharedPreferences("songs", 0);
            if (songs.isEmpty()) {
                List loaded = i4.s_2.d;
                SharedPreferences sharedPreferences = prefs;
                if (sharedPreferences != null) {
                    // When nothing has been stored, songs keeps its initial empty list.
                    String stored = sharedPreferences.getString("list", null);
                    if (stored != null) {
                        Object obj;
                        try {
                            JSONArray jsonArray = new JSONArray(stored);
                            a5.b_2 indices = w5.c_2.X(0, jsonArray.length());
                            ArrayList arrayList = new ArrayList<>(i4.m_2.W(indices));
                            obj = arrayList;
                            Iterator iterator = indices.iterator();
                            while (((a5.c_2) iterator).f) {
                                JSONObject jsonObject = jsonArray.getJSONObject(((a5.c_2) iterator).nextInt());
                                String slug = jsonObject.getString("s");
                                String title = jsonObject.getString("t");
                                String genre = jsonObject.getString("g");
                                String lang = jsonObject.getString("l");
                                // getString throws when a key is missing, while optInt returns 0,
                                // so the tempo is the only optional field of a stored entry.
                                int bpm = jsonObject.optInt("b");
                                String url = jsonObject.getString("u");
                                arrayList.add(new Song(slug, title, genre, lang, bpm, url));
                            }
                        } catch (Throwable th) {
                            obj = w5.c_2.t(th);
                        }
                        // A failed parse keeps the empty list
                        if (!(obj instanceof h4.i_2)) {
                            loaded = (List) obj;
                        }
                    }
                }
                songs = loaded;
            }
        }
    }

    /**
     * Returns a new list with one Song per card that has a nonempty title and a resolvable audio
     * URL. Cards that fail either check are skipped without being reported, and the result is
     * neither assigned to songs nor saved.
     */
    public static ArrayList parseSongs(String html) {
        o5.n_2 baseBuilder = new o5.n_2();
        baseBuilder.c(null, app.chat.ServerUrls.host("https://tracks.example/"));
        o5.o_2 baseUrl = baseBuilder.a();
        ArrayList result = new ArrayList<>();
        c5.g_2 cards = d5.f_2.b(cardPattern, html);
        c5.h_2 cardIterator = new c5.h_2(cards);
        while (cardIterator.hasNext()) {
            d5.d_2 match = (d5.d_2) cardIterator.next();
            String slug = (String) ((d5.c_2) match.a()).get(1);
            String lang = (String) ((d5.c_2) match.a()).get(2);
            String cardHtml = (String) ((d5.c_2) match.a()).get(3);
            d5.d_2 titleMatch = d5.f_2.a(titlePattern, cardHtml);
            String rawTitle;
            String decodedTitle;
            String title;
            if (titleMatch != null && (rawTitle = (String) ((d5.c_2) titleMatch.a()).get(1)) != null && (decodedTitle = decodeHtmlEntities(rawTitle)) != null) {
                title = d5.h_2.n0(decodedTitle).toString();
            } else {
                title = null;
            }
            if (title == null) {
                // A card with no strong tag gets an empty title, and the check below skips it.
                title = "";
            }
            d5.d_2 audioMatch = d5.f_2.a(audioPattern, cardHtml);
            String rawSource;
            String source;
            if (audioMatch != null && (rawSource = (String) ((d5.c_2) audioMatch.a()).get(1)) != null) {
                source = decodeHtmlEntities(rawSource);
            } else {
                source = null;
            }
            if (title.length() == 0 || (source == null || d5.h_2.b0(source))) {
                continue;
            }
            // The audio source may be relative to the site root
            o5.n_2 urlBuilder;
            try {
                urlBuilder = new o5.n_2();
                urlBuilder.c(baseUrl, source);
            } catch (IllegalArgumentException unused) {
                urlBuilder = null;
            }
            o5.o_2 audioUrl;
            if (urlBuilder != null) {
                audioUrl = urlBuilder.a();
            } else {
                audioUrl = null;
            }
            if (audioUrl != null) {
                String url = audioUrl.h;
                d5.d_2 metaMatch = d5.f_2.a(metaPattern, cardHtml);
                int bpm = 0;
                String rawMeta;
                String meta;
                List parts;
                // The meta line holds genre, language and tempo separated by middle dots
                if (metaMatch != null && (rawMeta = (String) ((d5.c_2) metaMatch.a()).get(1)) != null && (meta = decodeHtmlEntities(rawMeta)) != null) {
                    String[] delimiters = {"\u00b7"};
                    String delimiter = delimiters[0];
                    List pieces;
                    if (delimiter.length() == 0) {
                        List delimiterList = i4.k_2.L(delimiters);
                        c5.g_2 rangeSequence = new c5.g_2(meta, new InsetsTypeMapperApi34(5, delimiterList));
                        c5.n_2 ranges = new c5.n_2(rangeSequence);
                        ArrayList pieceList = new ArrayList<>(i4.m_2.W(ranges));
                        pieces = pieceList;
                        Iterator iterator = ranges.iterator();
                        while (true) {
                            MatchRangeIterator rangeIterator = (MatchRangeIterator) iterator;
                            if (!rangeIterator.hasNext()) {
                                break;
                            }
                            a5.b_2 range = (a5.d_2) rangeIterator.next();
                            pieceList.add(meta.subSequence(range.d, range.e + 1).toString());
                        }
                    } else {
                        pieces = d5.h_2.h0(meta, delimiter);
                    }
                    ArrayList trimmed = new ArrayList<>(i4.m_2.W(pieces));
                    parts = trimmed;
                    Iterator iterator = pieces.iterator();
                    while (iterator.hasNext()) {
                        trimmed.add(d5.h_2.n0((String) iterator.next()).toString());
                    }
                } else {
                    parts = null;
                }
                if (parts == null) {
                    parts = i4.s_2.d;
                }
                // Positions that are missing fall back to empty strings. Part 0 is the genre, part
                // 1 is the language fallback and part 2 is the tempo.
                String genre = (String) i4.l_2.g0(0, parts);
                if (genre == null) {
                    genre = "";
                }
                // 66 = CASE_INSENSITIVE | UNICODE_CASE
                Pattern pattern = Pattern.compile("(\\d+)\\s*BPM", 66);
                String tempo = (String) i4.l_2.g0(2, parts);
                if (tempo == null) {
                    tempo = "";
                }
                // Example: the meta line "Rock · EN · 128 BPM" splits on the middle dot into three
                // parts. The third part contains "128 BPM", so group 1 is "128" and bpm becomes
                // 128. With fewer than three parts, or no BPM text, bpm stays 0.
                Matcher matcher = pattern.matcher(tempo);
                d5.d_2 bpmMatch = w5.c_2.d(matcher, 0, tempo);
                if (bpmMatch != null) {
                    String digits = (String) ((d5.c_2) bpmMatch.a()).get(1);
                    if (digits != null) {
                        // When the conversion yields null, bpm keeps its default of 0.
                        Integer intOrNull = d5.o_2.S(digits);
                        if (intOrNull != null) {
                            bpm = intOrNull;
                        }
                    }
                }
                // The card's data-lang value is kept unless d5.h_2.b0 holds for it. In that case
                // the second meta part is used, or an empty string if there is no second part.
                if (d5.h_2.b0(lang)) {
                    lang = (String) i4.l_2.g0(1, parts);
                    if (lang == null) {
                        lang = "";
                    }
                }
                // Songs keep the order in which their cards appear in the page.
                result.add(new Song(slug, title, genre, lang, bpm, url));
            }
        }
        return result;
    }

    /**
     * Replaces hex and decimal numeric references and the five named entities amp, quot, lt, gt
     * and apos through HtmlEntityReplacer, and copies all other text unchanged. Any other named
     * reference stays as written, and an input with no match is returned as is.
     */
    public static String decodeHtmlEntities(String input) {
        Pattern pattern = Pattern.compile("&#x([0-9a-fA-F]+);|&#(\\d+);|&(amp|quot|lt|gt|apos);");
        HtmlEntityReplacer replacer = new HtmlEntityReplacer();
        Matcher matcher = pattern.matcher(input);
        int start = 0;
        d5.d_2 match = w5.c_2.d(matcher, 0, input);
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder builder = new StringBuilder(length);
        do {
            builder.append(input, start, match.b().d);
            builder.append((CharSequence) replacer.invoke(match));
            // Match ranges include their last index, hence the +1. Example: in "a&amp;b" the match
            // covers 1..5, so "a" is copied, the replacement appended, and copying resumes at 6
            // with "b".
            start = match.b().e + 1;
            match = match.c();
        } while (start < length && match != null);
        if (start < length) {
            builder.append(input, start, length);
        }
        return builder.toString();
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast to T lets a checked exception
     * escape without a throws clause, and the return type exists only so callers can write throw
     * rethrow(th) and the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
