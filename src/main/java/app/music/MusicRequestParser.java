/*
 * Turns a free-text music request into a Command: identify, next, previous, stop, pause, resume, a
 * Play carrying a Query, or null when the text is not a usable request. It also ranks a song list
 * against such a Query. parse picks a parser by script: parseCompact searches for keywords inside
 * the normalized text without spaces, and parseTokens matches whole words in space-padded text.
 * Both parsers read the shared static tables to collect language, genre and mood-derived genre
 * sets, then test command cues in a fixed priority order and return on the first hit. rankSongs
 * first prefers songs whose title words occur in the Query's normalized text, and otherwise
 * filters by language, genre and mood, falling back when a filter finds nothing.
 */
package app.music;

import app.backhandler.Strings;
import app.music.Command.*;
import kotlin.collections.CollectionsKt;
import collections.EmptyListValue;
import collections.MutableCollections;
import collections.Sets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import text.StringsUtilKt;
import util.CoroutineUtils;

public final class MusicRequestParser {
    /**
     * Keywords that mark compact text as being about music; parseCompact computes its
     * mentionsMusic flag from them once and reuses that flag in most of its command checks.
     */
    public static final List musicWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    /**
     * Request cues for compact text, used only by the last check in parseCompact, where they yield
     * a Play only when backed by a music mention or a matched genre.
     */
    public static final List requestWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    /**
     * Cues that make parseCompact return null before any command check, but only when the text
     * also mentions music or matches a genre.
     */
    public static final List negativeWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "");
    /**
     * Pairs of language label and keywords for compact text; each keyword is normalized before it
     * is searched, so spacing inside a keyword does not matter.
     */
    public static final List compactLanguages;
    /**
     * Pairs of genre label and compact keywords; the entry labelled "pop" is searched in a copy of
     * the text with compound pop names removed, so that "jpop" or "citypop" do not also count as
     * pop.
     */
    public static final List genres;
    /**
     * Pairs of keyword list and genre set; a matched mood adds every genre in its set. Unlike the
     * language and genre keywords, these keywords are searched as written, without being
     * normalized.
     */
    public static final List compactMoods;
    /**
     * Pairs of language label and the English word that selects it; parseTokens matches each word
     * only as a whole, space-bounded word.
     */
    public static final List languages;
    /**
     * Genre labels with English aliases for parseTokens; multi-word aliases such as "city pop" can
     * match because the padded text has single spaces between its words.
     */
    public static final List genreAliases;
    /**
     * English mood cues paired with the same genre sets as compactMoods, so both parsers turn a
     * mood into the same genres.
     */
    public static final List moods;
    /**
     * Lower-case title words that rankSongs drops before scoring; the repeated entries collapse
     * because this is a set.
     */
    public static final Set titleStopWords;

    static {
        compactLanguages = CoroutineUtils.listOf(
                new Pair("", CoroutineUtils.listOf("", "", "", "", "")),
                new Pair("", CoroutineUtils.listOf("", "", "", "")),
                new Pair("", CoroutineUtils.listOf("", "")),
                new Pair("", CoroutineUtils.listOf("", "", "", "")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.listOf("", "")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.listOf("", "")));
        genres = CoroutineUtils.listOf(
                new Pair("ballad", CoroutineUtils.singletonList("")),
                new Pair("chanson", CoroutineUtils.singletonList("")),
                new Pair("cinematic", CoroutineUtils.listOf("", "", "", "")),
                new Pair("trot", CoroutineUtils.listOf("", "")),
                new Pair("", CoroutineUtils.listOf("", "", "")),
                new Pair("lofi", CoroutineUtils.listOf("", "lofi")),
                new Pair("citypop", CoroutineUtils.listOf("", "citypop")),
                new Pair("newage", CoroutineUtils.singletonList("")),
                new Pair("blues", CoroutineUtils.singletonList("")),
                new Pair("ambient", CoroutineUtils.singletonList("")),
                new Pair("metal", CoroutineUtils.listOf("", "")),
                new Pair("pop", CoroutineUtils.singletonList("")),
                new Pair("jazz", CoroutineUtils.singletonList("")),
                new Pair("reggae", CoroutineUtils.singletonList("")),
                new Pair("enka", CoroutineUtils.singletonList("")),
                new Pair("synthwave", CoroutineUtils.singletonList("")),
                new Pair("", CoroutineUtils.listOf("", "", "")),
                new Pair("jpop", CoroutineUtils.listOf("", "jpop")),
                new Pair("", CoroutineUtils.listOf("", "", "", "")),
                new Pair("bossanova", CoroutineUtils.singletonList("")),
                new Pair("carol", CoroutineUtils.listOf("", "", "")),
                new Pair("classical", CoroutineUtils.singletonList("")),
                new Pair("children", CoroutineUtils.listOf("", "")),
                new Pair("funk", CoroutineUtils.listOf("", "")),
                new Pair("folk", CoroutineUtils.singletonList("")),
                new Pair("cover", CoroutineUtils.singletonList("")));
        compactMoods = CoroutineUtils.listOf(new Pair(CoroutineUtils.listOf("", "", "", "", "", "", "", "", ""), Sets.setOf("", "", "funk", "trot", "pop", "reggae", "synthwave", "citypop")), new Pair(CoroutineUtils.listOf("\uc794\uc794", "", "", "", "", "", "", "", "", "", "", "", ""), Sets.setOf("lofi", "newage", "ambient", "classical", "cinematic", "bossanova")), new Pair(CoroutineUtils.listOf("", "", "", "", "\uc4f8\uc4f8"), Sets.setOf("ballad", "blues", "chanson")), new Pair(CoroutineUtils.listOf("", "", ""), Sets.setOf("ballad", "chanson", "citypop", "jazz")));
        languages = CoroutineUtils.listOf(
                new Pair("", CoroutineUtils.singletonList("korean")),
                new Pair("", CoroutineUtils.singletonList("english")),
                new Pair("", CoroutineUtils.singletonList("french")),
                new Pair("", CoroutineUtils.singletonList("japanese")),
                new Pair("", CoroutineUtils.singletonList("german")),
                new Pair("", CoroutineUtils.singletonList("chinese")),
                new Pair("", CoroutineUtils.singletonList("spanish")),
                new Pair("", CoroutineUtils.singletonList("italian")),
                new Pair("", CoroutineUtils.singletonList("russian")),
                new Pair("", CoroutineUtils.singletonList("portuguese")),
                new Pair("", CoroutineUtils.singletonList("vietnamese")),
                new Pair("", CoroutineUtils.singletonList("indonesian")),
                new Pair("", CoroutineUtils.singletonList("arabic")),
                new Pair("", CoroutineUtils.singletonList("hindi")));
        genreAliases = CoroutineUtils.listOf(
                new Pair("ballad", CoroutineUtils.listOf("ballad", "ballads")),
                new Pair("chanson", CoroutineUtils.singletonList("chanson")),
                new Pair("cinematic", CoroutineUtils.listOf("soundtrack", "", "cinematic", "movie music", "film music")),
                new Pair("trot", CoroutineUtils.singletonList("trot")),
                new Pair("", CoroutineUtils.listOf("k pop", "")),
                new Pair("lofi", CoroutineUtils.listOf("", "lofi")),
                new Pair("citypop", CoroutineUtils.listOf("city pop", "citypop")),
                new Pair("newage", CoroutineUtils.listOf("new age", "newage")),
                new Pair("blues", CoroutineUtils.singletonList("blues")),
                new Pair("ambient", CoroutineUtils.singletonList("ambient")),
                new Pair("metal", CoroutineUtils.listOf("metal", "heavy metal")),
                new Pair("pop", CoroutineUtils.singletonList("pop")),
                new Pair("jazz", CoroutineUtils.singletonList("jazz")),
                new Pair("reggae", CoroutineUtils.singletonList("reggae")),
                new Pair("enka", CoroutineUtils.singletonList("enka")),
                new Pair("synthwave", CoroutineUtils.listOf("synthwave", "synth wave")),
                new Pair("", CoroutineUtils.listOf("", "", "")),
                new Pair("jpop", CoroutineUtils.listOf("j pop", "jpop")),
                new Pair("", CoroutineUtils.listOf("", "electronic", "club")),
                new Pair("bossanova", CoroutineUtils.listOf("bossa nova", "bossanova")),
                new Pair("carol", CoroutineUtils.listOf("christmas", "carol", "carols")),
                new Pair("classical", CoroutineUtils.listOf("classical", "classic")),
                new Pair("children", CoroutineUtils.listOf("children", "children's", "kids", "nursery")),
                new Pair("funk", CoroutineUtils.listOf("funk", "funky")),
                new Pair("folk", CoroutineUtils.singletonList("folk")),
                new Pair("cover", CoroutineUtils.listOf("cover", "covers")));
        moods = CoroutineUtils.listOf(new Pair(CoroutineUtils.listOf("upbeat", "energetic", "happy", "cheerful", "", "party", "workout", "lively", "dance"), Sets.setOf("", "", "funk", "trot", "pop", "reggae", "synthwave", "citypop")), new Pair(CoroutineUtils.listOf("calm", "relaxing", "relax", "quiet", "peaceful", "chill", "study", "sleep", "lullaby", "meditation", "soothing"), Sets.setOf("lofi", "newage", "ambient", "classical", "cinematic", "bossanova")), new Pair(CoroutineUtils.listOf("", "melancholy", "heartbreak", "lonely", "blue"), Sets.setOf("ballad", "blues", "chanson")), new Pair(CoroutineUtils.listOf("romantic", "love", "sentimental"), Sets.setOf("ballad", "chanson", "citypop", "jazz")));
        titleStopWords = Sets.setOf("", "", "", "song", "music", "the", "and", "for", "with", "you", "our", "your", "from", "that", "this", "love", "song", "", "des", "", "", "", "", "", "", "pop", "mix", "");
    }

    /**
     * Returns on the first needle found as a case-sensitive substring, and returns false when no
     * needles are given. Callers pass normalized text, so a needle with capitals, spaces or
     * punctuation can never match.
     */
    public static boolean matchesAny(String text, String... needles) {
        for (String needle : needles) {
            if (StringsUtilKt.contains(text, needle, false)) {
                return true;
            }
        }
        return false;
    }

    /** Lower-cases the text and keeps only its letters and digits. */
    public static String normalize(String text) {
        // Locale.ROOT keeps the case mapping the same on every default locale, for example for a
        // Turkish dotted i. Example: "Hello, World 2!" becomes "helloworld2". Characters outside
        // the Basic Multilingual Plane are dropped, because neither half of a surrogate pair
        // counts as a letter or digit.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lowerCase.length(); i++) {
            char ch = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Parses the [[MUSIC]] tag's command: Korean text by keywords (parseCompact), other text by
     * words (parseTokens). A track is active while it plays or has a title loaded; it is paused
     * when it is active and not playing.
     */
    public static Command parse(String text, boolean playing, String title) {
        boolean active = playing || title != null;
        boolean paused = active && !playing;
        // A single Hangul character anywhere sends the whole text to parseCompact, even when the
        // rest of it is English.
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HANGUL) {
                return parseCompact(text, active, paused);
            }
        }
        return parseTokens(text, active, paused);
    }

    /** Parses a request by matching keywords against the normalized text without spaces. */
    public static Command parseCompact(String text, boolean active, boolean paused) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Normalizing removes spaces and punctuation, so a keyword matches however the user spaced
        // it. Text made only of punctuation or spaces normalizes to empty and yields null.
        String normalized = normalize(text);
        if (normalized.length() == 0) {
            return null;
        }
        String[] words = (String[]) musicWords.toArray(new String[0]);
        boolean mentionsMusic = matchesAny(normalized, Arrays.copyOf(words, words.length));
        ArrayList languageMatches = new ArrayList<>();
        // Because of the break, each table entry is added at most once, at its first matching
        // keyword. The matches keep the table's order.
        for (Object entry : compactLanguages) {
            List keywords = (List) ((Pair) entry).getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    if (StringsUtilKt.contains(normalized, normalize((String) it.next()), false)) {
                        languageMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList languageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageMatches, 10));
        for (Object entry : languageMatches) {
            languageNames.add((String) ((Pair) entry).getFirst());
        }
        // Collapses labels that appear more than once; the resulting set goes into any Query built
        // below.
        Set languageSet = CollectionsKt.toSet(languageNames);
        // Removes compound pop names so the plain pop genre cannot match inside them. Example:
        // "jpopplaylist" still matches jpop through normalized, but its pop-stripped copy is
        // "playlist", so pop does not match.
        String withoutPop = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(normalized, "", "", false), "", "", false), "", "", false), "", "", false), "", "", false), "", "", false), "jpop", "", false), "citypop", "", false);
        ArrayList genreMatches = new ArrayList<>();
        for (Object entry : genres) {
            Pair label = (Pair) entry;
            String genre = (String) label.getFirst();
            List keywords = (List) label.getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    // Only the entry labelled "pop" is tested against the stripped copy; every
                    // other genre sees the full normalized text.
                    if (StringsUtilKt.contains(Intrinsics.areEqual(genre, "pop") ? withoutPop : normalized, normalize((String) it.next()), false)) {
                        genreMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList genreNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genreMatches, 10));
        for (Object entry : genreMatches) {
            genreNames.add((String) ((Pair) entry).getFirst());
        }
        Set genreSet = CollectionsKt.toSet(genreNames);
        ArrayList moodMatches = new ArrayList<>();
        for (Object entry : compactMoods) {
            List keywords = (List) ((Pair) entry).getFirst();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    // Mood keywords are searched as written and are not normalized, unlike the
                    // language and genre keywords above.
                    if (StringsUtilKt.contains(normalized, (String) it.next(), false)) {
                        moodMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList moodGenreNames = new ArrayList<>();
        for (Object entry : moodMatches) {
            // Each matched mood adds its whole genre set. When two matched moods share a genre
            // such as "ballad", toSet keeps one copy of it.
            MutableCollections.addAll((Iterable) ((Pair) entry).getSecond(), moodGenreNames);
        }
        Set moodSet = CollectionsKt.toSet(moodGenreNames);
        String[] negatives = (String[]) negativeWords.toArray(new String[0]);
        // The negative check comes before every command, so it blocks even a clear play request.
        // When the text neither mentions music nor matches a genre, negative cues are ignored.
        if (matchesAny(normalized, Arrays.copyOf(negatives, negatives.length)) && (mentionsMusic || !genreSet.isEmpty())) {
            return null;
        }
        // Identify needs none of the first cue group to be present, and then either an explicit
        // question phrase, or, while a track is active, a shorter cue backed by a music mention or
        // one further keyword.
        if (!matchesAny(normalized, "", "", "", "", "", "", "") && (matchesAny(normalized, "", "", "", "", "", "", "", "", "", "", "", "\ubb34\uc2a8\ub178\ub798\uc608\uc694", "\ubb34\uc2a8\ub178\ub798\uc5d0\uc694") || (active && matchesAny(normalized, "", "", "", "") && (mentionsMusic || matchesAny(normalized, ""))))) {
            return IdentifyCommand.INSTANCE;
        }
        // A nextWord cue always counts. A shortNext cue counts only with a music mention, one
        // specific keyword, or normalized text of at most 5 characters.
        boolean nextWord = matchesAny(normalized, "", "", "", "", "", "", "");
        boolean shortNext = matchesAny(normalized, "", "", "", "", "", "", "") && (mentionsMusic || StringsUtilKt.contains(normalized, "", false) || normalized.length() <= 5);
        if (nextWord || shortNext) {
            // While a track is active, a next cue skips it. With nothing active, the same cue
            // starts playback if music is mentioned; otherwise parsing falls through to the later
            // checks.
            if (active) {
                return NextCommand.INSTANCE;
            }
            if (mentionsMusic || matchesAny(normalized, "")) {
                return new Play(new Query(normalized, languageSet, genreSet, moodSet));
            }
        }
        // Previous is only recognised while a track is active; when idle, the text falls through
        // to the later checks.
        if (active && matchesAny(normalized, "", "", "", "", "", "", "", "", "", "", "")) {
            return PreviousCommand.INSTANCE;
        }
        // Stop has three routes: explicit cues; two cues that need a music mention or an active
        // track and also either a music mention or at most 7 normalized characters; or, while
        // active, one of four bare cues in text of at most 7 characters. The length limits mean
        // bare cues only act in short requests.
        if (matchesAny(normalized, "", "", "", "", "", "", "", "", "", "") || ((mentionsMusic || active) && matchesAny(normalized, "", "") && (mentionsMusic || normalized.length() <= 7)) || (active && normalized.length() <= 7 && matchesAny(normalized, "", "", "", ""))) {
            return StopCommand.INSTANCE;
        }
        // Pause is tested after stop, so text holding both kinds of cue stops playback. Pause also
        // needs a music mention or an active track.
        if (matchesAny(normalized, "", "", "", "", "", "", "", "", "") && (mentionsMusic || active)) {
            return PauseCommand.INSTANCE;
        }
        // Resume cues while a track plays return null at once, without reaching the play-request
        // check below; while paused they resume; when idle they start playback only if music is
        // mentioned.
        if (matchesAny(normalized, "", "", "", "", "", "", "", "")) {
            if (active) {
                if (paused) {
                    return ResumeCommand.INSTANCE;
                }
                return null;
            }
            if (mentionsMusic) {
                return new Play(new Query(normalized, languageSet, genreSet, moodSet));
            }
        }
        // Last resort: a request cue plus a music mention, a matched genre, or one keyword
        // together with one of three others. A language or mood alone does not qualify here,
        // unlike in parseTokens.
        String[] requests = (String[]) requestWords.toArray(new String[0]);
        if (matchesAny(normalized, Arrays.copyOf(requests, requests.length)) && (mentionsMusic || !genreSet.isEmpty() || (StringsUtilKt.contains(normalized, "", false) && matchesAny(normalized, "", "", "")))) {
            return new Play(new Query(normalized, languageSet, genreSet, moodSet));
        }
        return null;
    }

    /** Parses a request by matching whole words and phrases in the space-padded text. */
    public static Command parseTokens(String text, boolean active, boolean paused) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Two regex passes replace their matches with a space; the result is then trimmed and
        // given one space at each end. This lets containsAnyWord find the first and last words as
        // well as inner ones.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        String cleaned = Strings.matcher(lowerCase, "toLowerCase(...)", "", "compile(...)", lowerCase).replaceAll(" ");
        String collapsed = Strings.matcher(cleaned, "replaceAll(...)", "", "compile(...)", cleaned).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        String padded = Strings.concat(" ", StringsUtilKt.trim(collapsed).toString(), " ");
        // padded always holds at least the two added spaces, so emptiness is tested on its blank
        // or trimmed form; empty text yields null.
        if (StringsUtilKt.isBlank(padded) || StringsUtilKt.trim(padded).toString().length() == 0) {
            return null;
        }
        // Whole-word matching means "musical" does not count as a mention, because " music " is
        // not found in " musical ".
        boolean mentionsMusic = containsAnyWord(padded, "song", "songs", "music", "tune", "tunes", "track", "tracks");
        // Talk about music, such as composing, lyrics or preferences, returns null before any
        // command check, even when it also contains a play verb.
        if (containsAnyWord(padded, "compose", "lyrics", "write a song", "make a song", "create a song", "can you sing", "sing me", "do you like", "your favorite", "favourite")) {
            return null;
        }
        // Identify phrases win over every later command and, unlike in the compact parser, do not
        // need an active track.
        if (containsAnyWord(padded, "what song is this", "what is this song", "what song is playing", "what's playing", "whats playing", "what is playing", "what song is that", "which song is this", "name of this song", "what's this song")) {
            return IdentifyCommand.INSTANCE;
        }
        // Compound pop names are replaced with a single space so their neighbours stay
        // space-bounded. Example: " i like k pop songs " becomes " i like songs ", so the pop
        // alias does not match.
        String withoutPop = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(padded, " k pop ", " ", false), " j pop ", " ", false), " city pop ", " ", false), "", " ", false), " jpop ", " ", false);
        ArrayList languageMatches = new ArrayList<>();
        for (Object entry : languages) {
            List keywords = (List) ((Pair) entry).getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    // A language word must stand as a whole word, so "english" matches but
                    // "englishman" does not.
                    if (StringsUtilKt.contains(padded, " " + ((String) it.next()) + " ", false)) {
                        languageMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList languageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageMatches, 10));
        for (Object entry : languageMatches) {
            languageNames.add((String) ((Pair) entry).getFirst());
        }
        Set languageSet = CollectionsKt.toSet(languageNames);
        ArrayList genreMatches = new ArrayList<>();
        for (Object entry : genreAliases) {
            Pair label = (Pair) entry;
            String genre = (String) label.getFirst();
            List keywords = (List) label.getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    // As in parseCompact, only the entry labelled "pop" is checked against the
                    // stripped copy.
                    if (StringsUtilKt.contains(Intrinsics.areEqual(genre, "pop") ? withoutPop : padded, " " + ((String) it.next()) + " ", false)) {
                        genreMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList genreNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genreMatches, 10));
        for (Object entry : genreMatches) {
            genreNames.add((String) ((Pair) entry).getFirst());
        }
        Set genreSet = CollectionsKt.toSet(genreNames);
        ArrayList moodMatches = new ArrayList<>();
        for (Object entry : moods) {
            List keywords = (List) ((Pair) entry).getFirst();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    if (StringsUtilKt.contains(padded, " " + ((String) it.next()) + " ", false)) {
                        moodMatches.add(entry);
                        break;
                    }
                }
            }
        }
        ArrayList moodGenreNames = new ArrayList<>();
        for (Object entry : moodMatches) {
            MutableCollections.addAll((Iterable) ((Pair) entry).getSecond(), moodGenreNames);
        }
        Set moodSet = CollectionsKt.toSet(moodGenreNames);
        boolean nextPhrase = containsAnyWord(padded, "next song", "next track", "next tune", "another song", "different song", "another track", "skip song", "skip this song", "skip track", "skip this track", "change the song", "change song");
        // A bare cue such as "skip" only counts when the trimmed text splits into at most three
        // parts, so a longer sentence that merely contains "next" is not taken as a skip.
        boolean shortNext = containsAnyWord(padded, "next", "skip", "next one", "skip it", "skip this") && StringsUtilKt.split(StringsUtilKt.trim(padded).toString(), new char[]{}).size() <= 3;
        // Phrases always count, but short cues only while a track is active. When idle, a phrase
        // starts playback if music is mentioned; otherwise the text falls through to the later
        // checks.
        if (nextPhrase || (shortNext && active)) {
            if (active) {
                return NextCommand.INSTANCE;
            }
            if (mentionsMusic) {
                // The Query stores the normalized original text, not the padded form; rankSongs
                // searches that text for title words.
                return new Play(new Query(normalize(text), languageSet, genreSet, moodSet));
            }
        }
        if (active && containsAnyWord(padded, "previous song", "previous track", "last song", "go back", "previous one", "previous", "play the previous", "back one")) {
            return PreviousCommand.INSTANCE;
        }
        // Explicit stop phrases always stop. Bare cues such as "off" stop only while a track is
        // active and in at most three parts, for example " turn it off ".
        if (containsAnyWord(padded, "stop the music", "stop music", "turn off the music", "turn the music off", "music off", "stop the song", "stop song", "stop playing", "quit music", "turn off music") || (active && StringsUtilKt.split(StringsUtilKt.trim(padded).toString(), new char[]{}).size() <= 3 && containsAnyWord(padded, "stop", "stop it", "turn it off", "off", "quit"))) {
            return StopCommand.INSTANCE;
        }
        // Pause is tested after stop, so text holding both kinds of cue stops playback. It also
        // needs a music mention or an active track.
        if ((mentionsMusic || active) && containsAnyWord(padded, "pause", "pause it", "hold on")) {
            return PauseCommand.INSTANCE;
        }
        // Resume follows the same rules as in parseCompact: null while already playing, resume
        // while paused, and a Play when idle if music is mentioned.
        if (containsAnyWord(padded, "resume", "unpause", "continue", "keep playing", "play again", "continue playing")) {
            if (active) {
                if (paused) {
                    return ResumeCommand.INSTANCE;
                }
                return null;
            }
            if (mentionsMusic) {
                return new Play(new Query(normalize(text), languageSet, genreSet, moodSet));
            }
        }
        // A play verb is enough together with a music mention, any matched genre, language or
        // mood, or a vague object. Example: "play some jazz" gives genres {jazz} and a Query whose
        // text is "playsomejazz".
        if (containsAnyWord(padded, "play", "put on", "start", "turn on", "listen to", "i want to hear", "let me hear", "i want to listen to", "play me") && (mentionsMusic || !genreSet.isEmpty() || !languageSet.isEmpty() || !moodSet.isEmpty() || containsAnyWord(padded, "something", "anything", "a song"))) {
            return new Play(new Query(normalize(text), languageSet, genreSet, moodSet));
        }
        return null;
    }

    /**
     * Works only on text in the padded, single-spaced, lower-case form built by parseTokens, and
     * phrase words must be separated by one space. Returns false when no words are given.
     */
    public static final boolean containsAnyWord(String text, String... words) {
        for (String word : words) {
            if (StringsUtilKt.contains(text, " " + word + " ", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a Listing of ordered songs with two flags. The first flag is set when a language,
     * genre or mood filter found nothing and was skipped; the second is set when the songs were
     * chosen by title match.
     */
    public static Listing rankSongs(List songs, Query query, Random random) {
        Intrinsics.checkNotNullParameter(songs, "songs");
        Set moodSet = query.getMoods();
        Set genreSet = query.getGenres();
        Set languageSet = query.getLangs();
        // An empty input gives an empty listing with both flags false, before the Query's text is
        // read.
        if (songs.isEmpty()) {
            return new Listing(EmptyListValue.INSTANCE, false, false);
        }
        ArrayList scored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songs, 10));
        for (Song song : (List<Song>) songs) {
            String lowerCase = song.getTitle().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Pattern pattern = Pattern.compile("");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(lowerCase);
            Iterable words;
            // Splits the lower-cased title by hand in the manner of String.split, but keeps empty
            // pieces, including trailing ones. A title without a regex match becomes a single
            // word.
            if (matcher.find()) {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(lowerCase.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(lowerCase.subSequence(start, lowerCase.length()).toString());
                words = parts;
            } else {
                words = CoroutineUtils.singletonList(lowerCase.toString());
            }
            ArrayList titleWords = new ArrayList<>();
            for (Object item : words) {
                String word = (String) item;
                // Empty pieces and stop words are skipped before the length rule below.
                if (word.length() > 0 && !titleStopWords.contains(word)) {
                    // Words with a Hangul syllable count from two characters, others from four.
                    boolean hasHangul = false;
                    for (int i = 0; i < word.length(); i++) {
                        char ch = word.charAt(i);
                        if ('\uac00' <= ch && ch < '\ud7a4') {
                            hasHangul = true;
                            break;
                        }
                    }
                    // Example: "rain" (4 characters) is kept, while "sun" (3 characters, no
                    // Hangul) is dropped.
                    if (word.length() >= (hasHangul ? 2 : 4)) {
                        titleWords.add(word);
                    }
                }
            }
            int count = 0;
            for (Object item : titleWords) {
                // Counts how many kept title words, once normalized, occur inside the Query's
                // normalized text; a word counts once even if it occurs there twice. Example: kept
                // words "rainy" and "night" against "playrainynight" score 2. The negative check
                // is the usual overflow guard on the count.
                if (StringsUtilKt.contains(query.getNorm(), normalize((String) item), false) && ++count < 0) {
                    CoroutineUtils.throwCountOverflow();
                    throw null;
                }
            }
            scored.add(new Pair(song, Integer.valueOf(count)));
        }
        ArrayList matched = new ArrayList<>();
        for (Object entry : scored) {
            if (((Number) ((Pair) entry).getSecond()).intValue() > 0) {
                matched.add(entry);
            }
        }
        // Title matches win only when the Query names no language or genre; moods do not block
        // them. The iterator cannot be empty here because matched was just checked.
        if (!matched.isEmpty() && languageSet.isEmpty() && genreSet.isEmpty()) {
            Iterator it = matched.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            int best = ((Number) ((Pair) it.next()).getSecond()).intValue();
            while (it.hasNext()) {
                int score = ((Number) ((Pair) it.next()).getSecond()).intValue();
                if (best < score) {
                    best = score;
                }
            }
            // All songs tied on the top score are kept, so one exact title can still come back
            // together with others that score the same.
            ArrayList bestMatches = new ArrayList<>();
            for (Object entry : matched) {
                if (((Number) ((Pair) entry).getSecond()).intValue() == best) {
                    bestMatches.add(entry);
                }
            }
            ArrayList bestSongs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bestMatches, 10));
            for (Object entry : bestMatches) {
                bestSongs.add((Song) ((Pair) entry).getFirst());
            }
            return new Listing(CoroutineUtils.shuffled(bestSongs, random), false, true);
        }
        List filtered;
        boolean fellBack;
        // When no song is in a requested language, the flag is set and the filter is skipped,
        // keeping every song.
        if (!languageSet.isEmpty()) {
            ArrayList byLanguage = new ArrayList<>();
            for (Object item : songs) {
                if (languageSet.contains(((Song) item).getLang())) {
                    byLanguage.add(item);
                }
            }
            fellBack = byLanguage.isEmpty();
            filtered = fellBack ? songs : byLanguage;
        } else {
            filtered = songs;
            fellBack = false;
        }
        // The genre filter narrows the list left by the language step. When it finds nothing, the
        // previous list is kept and the flag is set.
        if (!genreSet.isEmpty()) {
            ArrayList byGenre = new ArrayList<>();
            for (Object item : filtered) {
                if (genreSet.contains(((Song) item).getGenre())) {
                    byGenre.add(item);
                }
            }
            if (!byGenre.isEmpty()) {
                filtered = byGenre;
            } else {
                fellBack = true;
            }
        }
        // Moods are matched against each song's genre, because every mood maps to a genre set.
        // Example: if the requested genre is jazz but no remaining jazz song has a mood genre, the
        // jazz songs are kept and the flag is set.
        if (!moodSet.isEmpty()) {
            ArrayList byMood = new ArrayList<>();
            for (Object item : filtered) {
                if (moodSet.contains(((Song) item).getGenre())) {
                    byMood.add(item);
                }
            }
            if (!byMood.isEmpty()) {
                filtered = byMood;
            } else {
                fellBack = true;
            }
        }
        // The order comes from the caller's Random, so the caller controls the randomness of the
        // result.
        return new Listing(CoroutineUtils.shuffled(filtered, random), fellBack, false);
    }
}
