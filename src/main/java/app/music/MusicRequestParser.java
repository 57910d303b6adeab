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
    public static final List ignoredWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    public static final List requestWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    public static final List negativeWords = CoroutineUtils.listOf("", "", "", "", "", "", "", "", "");
    public static final List moodGenres;
    public static final List genres;
    public static final List compactMoods;
    public static final List languages;
    public static final List genreAliases;
    public static final List moods;
    public static final Set titleStopWords;

    static {
        List keywords = CoroutineUtils.listOf("", "", "", "", "");
        List keywords2 = CoroutineUtils.listOf("", "", "", "");
        List keywords3 = CoroutineUtils.listOf("", "");
        List keywords4 = CoroutineUtils.listOf("", "", "", "");
        List keywords5 = CoroutineUtils.singletonList("");
        List keywords6 = CoroutineUtils.listOf("", "");
        List keywords7 = CoroutineUtils.singletonList("");
        List keywords8 = CoroutineUtils.singletonList("");
        List keywords9 = CoroutineUtils.singletonList("");
        List keywords10 = CoroutineUtils.singletonList("");
        List keywords11 = CoroutineUtils.singletonList("");
        List keywords12 = CoroutineUtils.singletonList("");
        List keywords13 = CoroutineUtils.singletonList("");
        List keywords14 = CoroutineUtils.listOf("", "");
        moodGenres = CoroutineUtils.listOf(new Pair("", keywords), new Pair("", keywords2), new Pair("", keywords3), new Pair("", keywords4), new Pair("", keywords5), new Pair("", keywords6), new Pair("", keywords7), new Pair("", keywords8), new Pair("", keywords9), new Pair("", keywords10), new Pair("", keywords11), new Pair("", keywords12), new Pair("", keywords13), new Pair("", keywords14));
        List keywords15 = CoroutineUtils.singletonList("");
        List keywords16 = CoroutineUtils.singletonList("");
        List keywords17 = CoroutineUtils.listOf("", "", "", "");
        List keywords18 = CoroutineUtils.listOf("", "");
        List keywords19 = CoroutineUtils.listOf("", "", "");
        List keywords20 = CoroutineUtils.listOf("", "lofi");
        List keywords21 = CoroutineUtils.listOf("", "citypop");
        List keywords22 = CoroutineUtils.singletonList("");
        List keywords23 = CoroutineUtils.singletonList("");
        List keywords24 = CoroutineUtils.singletonList("");
        List keywords25 = CoroutineUtils.listOf("", "");
        List keywords26 = CoroutineUtils.singletonList("");
        List keywords27 = CoroutineUtils.singletonList("");
        List keywords28 = CoroutineUtils.singletonList("");
        List keywords29 = CoroutineUtils.singletonList("");
        List keywords30 = CoroutineUtils.singletonList("");
        List keywords31 = CoroutineUtils.listOf("", "", "");
        List keywords32 = CoroutineUtils.listOf("", "jpop");
        List keywords33 = CoroutineUtils.listOf("", "", "", "");
        List keywords34 = CoroutineUtils.singletonList("");
        List keywords35 = CoroutineUtils.listOf("", "", "");
        List keywords36 = CoroutineUtils.singletonList("");
        List keywords37 = CoroutineUtils.listOf("", "");
        List keywords38 = CoroutineUtils.listOf("", "");
        List keywords39 = CoroutineUtils.singletonList("");
        List keywords40 = CoroutineUtils.singletonList("");
        genres = CoroutineUtils.listOf(new Pair("ballad", keywords15), new Pair("chanson", keywords16), new Pair("cinematic", keywords17), new Pair("trot", keywords18), new Pair("", keywords19), new Pair("lofi", keywords20), new Pair("citypop", keywords21), new Pair("newage", keywords22), new Pair("blues", keywords23), new Pair("ambient", keywords24), new Pair("metal", keywords25), new Pair("pop", keywords26), new Pair("jazz", keywords27), new Pair("reggae", keywords28), new Pair("enka", keywords29), new Pair("synthwave", keywords30), new Pair("", keywords31), new Pair("jpop", keywords32), new Pair("", keywords33), new Pair("bossanova", keywords34), new Pair("carol", keywords35), new Pair("classical", keywords36), new Pair("children", keywords37), new Pair("funk", keywords38), new Pair("folk", keywords39), new Pair("cover", keywords40));
        compactMoods = CoroutineUtils.listOf(new Pair(CoroutineUtils.listOf("", "", "", "", "", "", "", "", ""), Sets.setOf("", "", "funk", "trot", "pop", "reggae", "synthwave", "citypop")), new Pair(CoroutineUtils.listOf("\uc794\uc794", "", "", "", "", "", "", "", "", "", "", "", ""), Sets.setOf("lofi", "newage", "ambient", "classical", "cinematic", "bossanova")), new Pair(CoroutineUtils.listOf("", "", "", "", "\uc4f8\uc4f8"), Sets.setOf("ballad", "blues", "chanson")), new Pair(CoroutineUtils.listOf("", "", ""), Sets.setOf("ballad", "chanson", "citypop", "jazz")));
        List keywords41 = CoroutineUtils.singletonList("korean");
        List keywords42 = CoroutineUtils.singletonList("english");
        List keywords43 = CoroutineUtils.singletonList("french");
        List keywords44 = CoroutineUtils.singletonList("japanese");
        List keywords45 = CoroutineUtils.singletonList("german");
        List keywords46 = CoroutineUtils.singletonList("chinese");
        List keywords47 = CoroutineUtils.singletonList("spanish");
        List keywords48 = CoroutineUtils.singletonList("italian");
        List keywords49 = CoroutineUtils.singletonList("russian");
        List keywords50 = CoroutineUtils.singletonList("portuguese");
        List keywords51 = CoroutineUtils.singletonList("vietnamese");
        List keywords52 = CoroutineUtils.singletonList("indonesian");
        List keywords53 = CoroutineUtils.singletonList("arabic");
        List keywords54 = CoroutineUtils.singletonList("hindi");
        languages = CoroutineUtils.listOf(new Pair("", keywords41), new Pair("", keywords42), new Pair("", keywords43), new Pair("", keywords44), new Pair("", keywords45), new Pair("", keywords46), new Pair("", keywords47), new Pair("", keywords48), new Pair("", keywords49), new Pair("", keywords50), new Pair("", keywords51), new Pair("", keywords52), new Pair("", keywords53), new Pair("", keywords54));
        List keywords55 = CoroutineUtils.listOf("ballad", "ballads");
        List keywords56 = CoroutineUtils.singletonList("chanson");
        List keywords57 = CoroutineUtils.listOf("soundtrack", "", "cinematic", "movie music", "film music");
        List keywords58 = CoroutineUtils.singletonList("trot");
        List keywords59 = CoroutineUtils.listOf("k pop", "");
        List keywords60 = CoroutineUtils.listOf("", "lofi");
        List keywords61 = CoroutineUtils.listOf("city pop", "citypop");
        List keywords62 = CoroutineUtils.listOf("new age", "newage");
        List keywords63 = CoroutineUtils.singletonList("blues");
        List keywords64 = CoroutineUtils.singletonList("ambient");
        List keywords65 = CoroutineUtils.listOf("metal", "heavy metal");
        List keywords66 = CoroutineUtils.singletonList("pop");
        List keywords67 = CoroutineUtils.singletonList("jazz");
        List keywords68 = CoroutineUtils.singletonList("reggae");
        List keywords69 = CoroutineUtils.singletonList("enka");
        List keywords70 = CoroutineUtils.listOf("synthwave", "synth wave");
        List keywords71 = CoroutineUtils.listOf("", "", "");
        List keywords72 = CoroutineUtils.listOf("j pop", "jpop");
        List keywords73 = CoroutineUtils.listOf("", "electronic", "club");
        List keywords74 = CoroutineUtils.listOf("bossa nova", "bossanova");
        List keywords75 = CoroutineUtils.listOf("christmas", "carol", "carols");
        List keywords76 = CoroutineUtils.listOf("classical", "classic");
        List keywords77 = CoroutineUtils.listOf("children", "children's", "kids", "nursery");
        List keywords78 = CoroutineUtils.listOf("funk", "funky");
        List keywords79 = CoroutineUtils.singletonList("folk");
        List keywords80 = CoroutineUtils.listOf("cover", "covers");
        genreAliases = CoroutineUtils.listOf(new Pair("ballad", keywords55), new Pair("chanson", keywords56), new Pair("cinematic", keywords57), new Pair("trot", keywords58), new Pair("", keywords59), new Pair("lofi", keywords60), new Pair("citypop", keywords61), new Pair("newage", keywords62), new Pair("blues", keywords63), new Pair("ambient", keywords64), new Pair("metal", keywords65), new Pair("pop", keywords66), new Pair("jazz", keywords67), new Pair("reggae", keywords68), new Pair("enka", keywords69), new Pair("synthwave", keywords70), new Pair("", keywords71), new Pair("jpop", keywords72), new Pair("", keywords73), new Pair("bossanova", keywords74), new Pair("carol", keywords75), new Pair("classical", keywords76), new Pair("children", keywords77), new Pair("funk", keywords78), new Pair("folk", keywords79), new Pair("cover", keywords80));
        List keywords81 = CoroutineUtils.listOf("upbeat", "energetic", "happy", "cheerful", "", "party", "workout", "lively", "dance");
        moods = CoroutineUtils.listOf(new Pair(keywords81, Sets.setOf("", "", "funk", "trot", "pop", "reggae", "synthwave", "citypop")), new Pair(CoroutineUtils.listOf("calm", "relaxing", "relax", "quiet", "peaceful", "chill", "study", "sleep", "lullaby", "meditation", "soothing"), Sets.setOf("lofi", "newage", "ambient", "classical", "cinematic", "bossanova")), new Pair(CoroutineUtils.listOf("", "melancholy", "heartbreak", "lonely", "blue"), Sets.setOf("ballad", "blues", "chanson")), new Pair(CoroutineUtils.listOf("romantic", "love", "sentimental"), Sets.setOf("ballad", "chanson", "citypop", "jazz")));
        titleStopWords = Sets.setOf("", "", "", "song", "music", "the", "and", "for", "with", "you", "our", "your", "from", "that", "this", "love", "song", "", "des", "", "", "", "", "", "", "pop", "mix", "");
    }

    public static boolean matchesAny(String str, String... strArr) {
        for (String str2 : strArr) {
            if (StringsUtilKt.contains(str, str2, false)) {
                return true;
            }
        }
        return false;
    }

    /** Lower-cases the text and keeps only its letters and digits. */
    public static String normalize(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lowerCase.length(); i++) {
            char charAt = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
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
        String normalized = normalize(text);
        if (normalized.length() == 0) {
            return null;
        }
        String[] words = (String[]) ignoredWords.toArray(new String[0]);
        boolean mentionsMusic = matchesAny(normalized, Arrays.copyOf(words, words.length));
        ArrayList languageMatches = new ArrayList<>();
        for (Object entry : moodGenres) {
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
        Set languageSet = CollectionsKt.toSet(languageNames);
        String withoutPop = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(normalized, "", "", false), "", "", false), "", "", false), "", "", false), "", "", false), "", "", false), "jpop", "", false), "citypop", "", false);
        ArrayList genreMatches = new ArrayList<>();
        for (Object entry : genres) {
            Pair label = (Pair) entry;
            String genre = (String) label.getFirst();
            List keywords = (List) label.getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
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
                    if (StringsUtilKt.contains(normalized, (String) it.next(), false)) {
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
        String[] negatives = (String[]) negativeWords.toArray(new String[0]);
        if (matchesAny(normalized, Arrays.copyOf(negatives, negatives.length)) && (mentionsMusic || !genreSet.isEmpty())) {
            return null;
        }
        if (!matchesAny(normalized, "", "", "", "", "", "", "") && (matchesAny(normalized, "", "", "", "", "", "", "", "", "", "", "", "\ubb34\uc2a8\ub178\ub798\uc608\uc694", "\ubb34\uc2a8\ub178\ub798\uc5d0\uc694") || (active && matchesAny(normalized, "", "", "", "") && (mentionsMusic || matchesAny(normalized, ""))))) {
            return IdentifyCommand.INSTANCE;
        }
        boolean nextWord = matchesAny(normalized, "", "", "", "", "", "", "");
        boolean shortNext = matchesAny(normalized, "", "", "", "", "", "", "") && (mentionsMusic || StringsUtilKt.contains(normalized, "", false) || normalized.length() <= 5);
        if (nextWord || shortNext) {
            if (active) {
                return NextCommand.INSTANCE;
            }
            if (mentionsMusic || matchesAny(normalized, "")) {
                return new Play(new Query(normalized, languageSet, genreSet, moodSet));
            }
        }
        if (active && matchesAny(normalized, "", "", "", "", "", "", "", "", "", "", "")) {
            return PreviousCommand.INSTANCE;
        }
        if (matchesAny(normalized, "", "", "", "", "", "", "", "", "", "") || ((mentionsMusic || active) && matchesAny(normalized, "", "") && (mentionsMusic || normalized.length() <= 7)) || (active && normalized.length() <= 7 && matchesAny(normalized, "", "", "", ""))) {
            return StopCommand.INSTANCE;
        }
        if (matchesAny(normalized, "", "", "", "", "", "", "", "", "") && (mentionsMusic || active)) {
            return PauseCommand.INSTANCE;
        }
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
        String[] requests = (String[]) requestWords.toArray(new String[0]);
        if (matchesAny(normalized, Arrays.copyOf(requests, requests.length)) && (mentionsMusic || !genreSet.isEmpty() || (StringsUtilKt.contains(normalized, "", false) && matchesAny(normalized, "", "", "")))) {
            return new Play(new Query(normalized, languageSet, genreSet, moodSet));
        }
        return null;
    }

    /** Parses a request by matching whole words and phrases in the space-padded text. */
    public static Command parseTokens(String text, boolean active, boolean paused) {
        Intrinsics.checkNotNullParameter(text, "text");
        String lowerCase = text.toLowerCase(Locale.ROOT);
        String cleaned = Strings.matcher(lowerCase, "toLowerCase(...)", "", "compile(...)", lowerCase).replaceAll(" ");
        String collapsed = Strings.matcher(cleaned, "replaceAll(...)", "", "compile(...)", cleaned).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        String padded = Strings.concat(" ", StringsUtilKt.trim(collapsed).toString(), " ");
        if (StringsUtilKt.isBlank(padded) || StringsUtilKt.trim(padded).toString().length() == 0) {
            return null;
        }
        boolean mentionsMusic = containsAnyWord(padded, "song", "songs", "music", "tune", "tunes", "track", "tracks");
        if (containsAnyWord(padded, "compose", "lyrics", "write a song", "make a song", "create a song", "can you sing", "sing me", "do you like", "your favorite", "favourite")) {
            return null;
        }
        if (containsAnyWord(padded, "what song is this", "what is this song", "what song is playing", "what's playing", "whats playing", "what is playing", "what song is that", "which song is this", "name of this song", "what's this song")) {
            return IdentifyCommand.INSTANCE;
        }
        String withoutPop = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(padded, " k pop ", " ", false), " j pop ", " ", false), " city pop ", " ", false), "", " ", false), " jpop ", " ", false);
        ArrayList languageMatches = new ArrayList<>();
        for (Object entry : languages) {
            List keywords = (List) ((Pair) entry).getSecond();
            if (keywords == null || !keywords.isEmpty()) {
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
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
        boolean shortNext = containsAnyWord(padded, "next", "skip", "next one", "skip it", "skip this") && StringsUtilKt.split(StringsUtilKt.trim(padded).toString(), new char[]{}).size() <= 3;
        if (nextPhrase || (shortNext && active)) {
            if (active) {
                return NextCommand.INSTANCE;
            }
            if (mentionsMusic) {
                return new Play(new Query(normalize(text), languageSet, genreSet, moodSet));
            }
        }
        if (active && containsAnyWord(padded, "previous song", "previous track", "last song", "go back", "previous one", "previous", "play the previous", "back one")) {
            return PreviousCommand.INSTANCE;
        }
        if (containsAnyWord(padded, "stop the music", "stop music", "turn off the music", "turn the music off", "music off", "stop the song", "stop song", "stop playing", "quit music", "turn off music") || (active && StringsUtilKt.split(StringsUtilKt.trim(padded).toString(), new char[]{}).size() <= 3 && containsAnyWord(padded, "stop", "stop it", "turn it off", "off", "quit"))) {
            return StopCommand.INSTANCE;
        }
        if ((mentionsMusic || active) && containsAnyWord(padded, "pause", "pause it", "hold on")) {
            return PauseCommand.INSTANCE;
        }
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
        if (containsAnyWord(padded, "play", "put on", "start", "turn on", "listen to", "i want to hear", "let me hear", "i want to listen to", "play me") && (mentionsMusic || !genreSet.isEmpty() || !languageSet.isEmpty() || !moodSet.isEmpty() || containsAnyWord(padded, "something", "anything", "a song"))) {
            return new Play(new Query(normalize(text), languageSet, genreSet, moodSet));
        }
        return null;
    }

    public static final boolean containsAnyWord(String str, String... strArr) {
        for (String str2 : strArr) {
            if (StringsUtilKt.contains(str, " " + str2 + " ", false)) {
                return true;
            }
        }
        return false;
    }

    public static Listing rankSongs(List songs, Query query, Random random) {
        Intrinsics.checkNotNullParameter(songs, "songs");
        Set moodSet = query.getMoods();
        Set genreSet = query.getGenres();
        Set languageSet = query.getLangs();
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
                if (word.length() > 0 && !titleStopWords.contains(word)) {
                    // Words with a Hangul syllable count from two characters, others from four.
                    boolean hasHangul = false;
                    for (int i = 0; i < word.length(); i++) {
                        char charAt = word.charAt(i);
                        if ('\uac00' <= charAt && charAt < '\ud7a4') {
                            hasHangul = true;
                            break;
                        }
                    }
                    if (word.length() >= (hasHangul ? 2 : 4)) {
                        titleWords.add(word);
                    }
                }
            }
            int count = 0;
            for (Object item : titleWords) {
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
        return new Listing(CoroutineUtils.shuffled(filtered, random), fellBack, false);
    }
}
