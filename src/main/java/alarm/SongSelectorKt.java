/*
 * Picks alarm songs and builds the line that announces them. selectSongs turns query filters, an
 * explicit mood, a weather code with temperatures, or the hour into a genre set. It sorts that set
 * into a string that, with the time, seeds a generator, then hands the songs, a request query and
 * the generator to MusicRequestParser.rankSongs. describeSelection reads the resulting
 * SongSelection and puts a Korean or English mood sentence before the play line when the mood is
 * known and ranking did not fall back.
 */
package alarm;

import app.assistant.Weather;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.music.Listing;
import app.music.MusicRequestParser;
import app.music.Query;
import app.music.Song;

import app.coroutines.o_2;

import i4.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SongSelectorKt {

    /**
     * Returns true at the first word that the check accepts and false when no word does, so an
     * empty words array always gives false.
     */
    public static final boolean containsAny(String text, String... words) {
        for (String candidate : words) {
            if (d5.h_2.T(text, candidate, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an empty song list. Bit 128 of mask keeps blues and ambient; bit 256 ignores
     * mood. Precedence is query filters, then mood, then weather code, then hour.
     */
    public static SongSelection selectSongs(List songs, Weather weather, int hours, int month, long time, String userLang, Query query, SongMood mood, int mask) {
        boolean dropQuietGenres = (mask & 128) != 0 ? false : true;
        Integer code = null;
        SongMood chosen = null;
        SongMood requestedMood = (mask & 256) != 0 ? null : mood;
        v4.i_2.e(songs, "songs");
        v4.i_2.e(userLang, "userLang");
        // Returning here means rankSongs never runs on an empty list and no generator is built.
        if (songs.isEmpty()) {
            return null;
        }
        boolean fromQuery = false;
        // A query with filters wins even over an explicit mood; chosen then stays null, which is
        // why the selection reports no mood.
        if (query != null && query.getHasFilters()) {
            fromQuery = true;
        }
        if (!fromQuery) {
            if (requestedMood == null) {
                if (weather != null) {
                    code = weather.code;
                }
                if (code != null) {
                    int iC = code;
                    // The ranges are tested in this order, so 73 gives Snow, 63 and 81 give Rain,
                    // 45 gives Fog, and a code such as 0 falls through to the temperature test;
                    // weather is non-null here because code is only set from it.
                    if (71 <= iC && iC < 78 || code.intValue() == 85 || code.intValue() == 86) {
                        chosen = SongMood.Snow;
                    } else if (51 <= iC && iC < 68) {
                        chosen = SongMood.Rain;
                    } else if (80 <= iC && iC < 83) {
                        chosen = SongMood.Rain;
                    } else if (95 <= iC && iC < 100) {
                        chosen = SongMood.Rain;
                    } else if (code.intValue() == 3 || code.intValue() == 45 || code.intValue() == 48) {
                        chosen = SongMood.Fog;
                    } else {
                        // Average of max and min if both are known, else feels-like, else current
                        Integer max = weather.max;
                        Integer temp = weather.min;
                        if (max != null && temp != null) {
                            // Integer division truncates, so min 3 and max 8 average to 5, which
                            // is Cold; when max is missing and neither feels nor now is set, temp
                            // keeps weather.min, which may itself be null.
                            temp = (temp.intValue() + max.intValue()) / 2;
                        } else {
                            Integer feels = weather.feels;
                            if (feels == null) {
                                Integer now = weather.now;
                                if (now != null) {
                                    temp = now;
                                }
                            } else {
                                temp = feels;
                            }
                        }
                        // 28 and above is Hot, 5 and below is Cold, and anything between or a null
                        // temp is Fair; min 20 with max 35 averages to 27, which is Fair.
                        if (temp != null && temp.intValue() >= 28) {
                            chosen = SongMood.Hot;
                        } else if (temp != null && temp.intValue() <= 5) {
                            chosen = SongMood.Cold;
                        } else {
                            chosen = SongMood.Fair;
                        }
                    }
                } else if (4 <= hours && hours < 10) {
                    chosen = SongMood.Dawn;
                } else if (10 <= hours && hours < 18) {
                    chosen = SongMood.Day;
                } else if (18 <= hours && hours < 23) {
                    chosen = SongMood.Evening;
                } else {
                    chosen = SongMood.Night;
                }
            } else {
                // An explicit mood skips both the weather and the hour checks.
                chosen = requestedMood;
            }
        }

        i4.u_2 emptySet = i4.u_2.d;
        Set set;
        if (fromQuery) {
            v4.i_2.b(query);
            // On the query path the genres and moods of the query form the set, and the blues and
            // ambient removal below does not apply because it sits in the else branch.
            set = x_2.Z(query.getGenres(), (Iterable) query.getMoods());
        } else {
            v4.i_2.b(chosen);
            // Cases 0 to 9 follow SongMood's declaration order from Rain to Night, so reordering
            // or adding a mood changes which genres each mood gets, and an ordinal with no case
            // throws.
            switch (chosen.ordinal()) {
                case 0:
                    set = x_2.a0(new String[]{"jazz", "blues", "lofi", "ballad", "bossanova"});
                    break;
                case 1:
                    // Snow adds carol only when month is 1 or 12.
                    set = x_2.Z(x_2.a0(new String[]{"ballad", "newage", "classical", "cinematic"}),
                            (Iterable) (month != 1 && month != 12 ? emptySet : w5.c_2.T("carol")));
                    break;
                case 2:
                    set = x_2.a0(new String[]{"lofi", "ambient", "newage", "cinematic", "folk"});
                    break;
                case 3:
                    set = x_2.a0(new String[]{"edm", "reggae", "bossanova", "citypop", "pop"});
                    break;
                case 4:
                    set = x_2.a0(new String[]{"ballad", "jazz", "folk", "classical"});
                    break;
                case 5:
                    set = x_2.a0(new String[]{"pop", "kpop", "citypop", "folk", "funk"});
                    break;
                case 6:
                    set = x_2.a0(new String[]{"newage", "classical", "bossanova", "jazz"});
                    break;
                case 7:
                    set = x_2.a0(new String[]{"pop", "kpop", "citypop", "funk"});
                    break;
                case 8:
                    set = x_2.a0(new String[]{"ballad", "jazz", "lofi", "citypop"});
                    break;
                case 9:
                    set = x_2.a0(new String[]{"lofi", "ambient", "newage", "classical"});
                    break;
                default:
                    throw new o_2();
            }
            // Without bit 128, Rain loses blues and Fog and Night lose ambient, while the other
            // moods keep their lists unchanged.
            if (dropQuietGenres) {
                // Remove "blues" and "ambient" from the chosen genres
                Iterable excluded = (Iterable) x_2.a0(new String[]{"blues", "ambient"});
                Collection excludedCollection;
                if (excluded instanceof Collection) {
                    excludedCollection = (Collection) excluded;
                } else {
                    excludedCollection = i4.l_2.t0(excluded);
                }
                if (excludedCollection.isEmpty()) {
                    set = i4.l_2.w0((Iterable) set);
                } else if (excludedCollection instanceof Set) {
                    Iterable source = (Iterable) set;
                    set = new LinkedHashSet<>();
                    for (Object o : source) {
                        if (!((Set) excludedCollection).contains(o)) {
                            set.add(o);
                        }
                    }
                } else {
                    LinkedHashSet remaining = new LinkedHashSet<>((Collection) set);
                    set = remaining;
                    remaining.removeAll(excludedCollection);
                }
            }
        }
        // Query languages are used only when the query lists some; otherwise, and always on the
        // mood path, the single user language is used.
        Set langs;
        if (fromQuery) {
            v4.i_2.b(query);
            langs = query.getLangs();
            if (((Collection) langs).isEmpty()) {
                langs = w5.c_2.T(userLang);
            }
        } else {
            langs = w5.c_2.T(userLang);
        }
        Query requestQuery = new Query("", langs, emptySet, set);

        // Long multiplication wraps on overflow, which only alters the seed and never raises an
        // error.
        long curTime = time * 31;
        Iterable iterable = (Iterable) set;
        List sortedList;
        // Sorting makes the joined string depend only on which genres are present, so the same
        // genres in any iteration order give the same seed.
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            if (collection.size() <= 1) {
                sortedList = i4.l_2.t0(iterable);
            } else {
                // Copying into a Comparable array requires every genre element to be Comparable;
                // any other element makes toArray throw ArrayStoreException.
                Object[] array = collection.toArray(new Comparable[0]);
                Comparable[] comparables = (Comparable[]) array;
                v4.i_2.e(comparables, "<this>");
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sortedList = i4.k_2.L(array);
            }
        } else {
            sortedList = i4.l_2.v0(iterable);
            if (((ArrayList) sortedList).size() > 1) {
                Collections.sort(sortedList);
            }
        }
        String joined = i4.l_2.j0(sortedList, null, null, null, null, 63);

        // Seed the generator from the time and the sorted genre list
        long hash = curTime + joined.hashCode();
        // The 64-bit sum is split into its low and high ints, and the bitwise inverse of the low
        // half fills a third slot, so the values written below depend only on time and the genre
        // string.
        int lo = (int) hash;
        int hi = (int) (hash >> 32);
        int four = ~lo;
        y4.e_2 rng = new y4.e_2();

        rng.f = lo;
        rng.g = hi;
        rng.h = 0;
        rng.i = 0;
        rng.j = four;
        rng.k = (hi >>> 4) ^ (lo << 10);
        if ((lo | hi | four) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (int i = 0; i < 64; i++) {
            rng.b();
        }

        // The generator's state goes into rankSongs, so the same songs, time, genres and languages
        // feed it the same inputs on every call.
        Listing listing = MusicRequestParser.rankSongs(songs, requestQuery, rng);

        // The mood is null on the query path; custom comes from listing.fellBack.
        return new SongSelection(listing.getSongs(), chosen, fromQuery, listing.getFellBack());
    }

    public static String describeSelection(SongSelection songSelection, String userLang) {
        // The title comes from the selected list, which must therefore hold at least one song.
        String title = ((Song) i4.l_2.e0(songSelection.songs)).getTitle();
        SongMood mood = songSelection.mood;

        String moodText = "";
        // The mood sentence is left out when the query chose the genres (mood null) or ranking
        // fell back, and also for any language other than ko or en.
        if (mood != null && !songSelection.custom) {
            String line;
            if (userLang.equals("ko")) {
                // This switch relies on the same ordinal order as selectSongs, so each mood keeps
                // a sentence that matches its genre list.
                switch (mood.ordinal()) {
                    case 0:
                        line = "\ube44 \uc624\ub294 \ub0a0\uc5d4 \ucc28\ubd84\ud55c \uace1\uc774 \uc5b4\uc6b8\ub824\uc694.";
                        break;
                    case 1:
                        line = "\ub208 \uc624\ub294 \ub0a0\uc5d4 \ud3ec\uadfc\ud55c \uace1\uc774 \uc88b\uc544\uc694.";
                        break;
                    case 2:
                        line = "\ud750\ub9ac\uace0 \uc548\uac1c \ub080 \ub0a0\uc5d4 \uc794\uc794\ud55c \uace1\uc774 \uc5b4\uc6b8\ub824\uc694.";
                        break;
                    case 3:
                        line = "\ub354\uc6b4 \ub0a0\uc5d4 \uc2dc\uc6d0\ud558\uace0 \uacbd\ucf8c\ud55c \uace1\uc774 \uc88b\uc544\uc694.";
                        break;
                    case 4:
                        line = "\ucd94\uc6b4 \ub0a0\uc5d4 \ub530\ub73b\ud55c \ub290\ub08c\uc758 \uace1\uc774 \uc5b4\uc6b8\ub824\uc694.";
                        break;
                    case 5:
                        line = "\ub0a0\uc528\uac00 \uad1c\ucc2e\uc73c\ub2c8 \uae30\ubd84 \uc88b\uc740 \uace1\uc73c\ub85c \uace8\ub790\uc5b4\uc694.";
                        break;
                    case 6:
                        line = "\uc544\uce68\uc5d4 \uc0b0\ub73b\ud55c \uace1\uc73c\ub85c \uc2dc\uc791\ud574\uc694.";
                        break;
                    case 7:
                        line = "\ub0ae\uc5d0 \uc5b4\uc6b8\ub9ac\ub294 \ubc1d\uc740 \uace1\uc73c\ub85c \uace8\ub790\uc5b4\uc694.";
                        break;
                    case 8:
                        line = "\uc800\ub141\uc5d4 \ud3b8\uc548\ud55c \uace1\uc774 \uc88b\uc544\uc694.";
                        break;
                    case 9:
                        line = "\ubc24\uc5d4 \uc870\uc6a9\ud55c \uace1\uc774 \uc5b4\uc6b8\ub824\uc694.";
                        break;
                    default:
                        throw new o_2();
                }
                // The trailing space separates the mood sentence from the play line appended at
                // the end.
                moodText = line + " ";
            } else if (userLang.equals("en")) {
                switch (mood.ordinal()) {
                    case 0:
                        line = "A calm song suits a rainy day.";
                        break;
                    case 1:
                        line = "A cozy song suits a snowy day.";
                        break;
                    case 2:
                        line = "A gentle song suits a gray, foggy day.";
                        break;
                    case 3:
                        line = "A cool, upbeat song suits a hot day.";
                        break;
                    case 4:
                        line = "A warm-sounding song suits a cold day.";
                        break;
                    case 5:
                        line = "The weather is nice, so I picked a cheerful song.";
                        break;
                    case 6:
                        line = "Let's start the morning with something fresh.";
                        break;
                    case 7:
                        line = "I picked a bright song for the daytime.";
                        break;
                    case 8:
                        line = "A relaxed song suits the evening.";
                        break;
                    case 9:
                        line = "A quiet song suits the night.";
                        break;
                    default:
                        throw new o_2();
                }
                moodText = line + " ";
            }
        }

        // An empty moodText sends every case without a sentence, including unsupported languages,
        // to the shared PlayTitle phrase.
        if (moodText.length() == 0) {
            return ErrorMessages.format(PhraseKey.PlayTitle, title);
        } else {
            // moodText is non-empty only for ko or en, so the else branch is always English; en
            // with Rain and title X gives "A calm song suits a rainy day. Playing X."
            return moodText + (userLang.equals("ko") ? title + " \ud2c0\uc5b4 \ub4dc\ub9b4\uac8c\uc694." : "Playing " + title + ".");
        }
    }
}
