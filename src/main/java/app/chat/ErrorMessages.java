/*
 * Returns the display phrase for a PhraseKey in whichever language ChatContext holds when the call
 * is made. get picks one table: the Korean map here for "ko", otherwise the per-code map that
 * LocalizedStrings.getTranslations supplies. An absent table or key falls back to the English map.
 * Placeholders are then filled by plain text replacement, one pass per argument. The languages
 * list sets both the menu order and the default at index 0, and a code and its tag need not share
 * a prefix ("tw" goes with "zh-TW", "tl" with "fil-PH").
 */
package app.chat;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's phrases in the current language (ChatContext) and the list of languages it offers.
 * Korean and English have their tables here; the fourteen languages of LocalizedStrings use
 * theirs; any other language, and any key a table lacks, falls back to English. {0}, {1}, ... in
 * a phrase are replaced by the arguments in order.
 */
public final class ErrorMessages {
    // The language list, in the order the language screen shows it. Korean comes first and is
    // the default.
    public static final List<Language> languages = Collections.unmodifiableList(Arrays.asList(
            new Language("ko", "ko-KR", "Korean", "한국어"),
            new Language("en", "en-US", "English", "English"),
            new Language("ja", "ja-JP", "Japanese", "日本語"),
            new Language("zh", "zh-CN", "Chinese", "简体中文"),
            new Language("tw", "zh-TW", "Chinese (Traditional)", "繁體中文"),
            new Language("es", "es-ES", "Spanish", "Español"),
            new Language("fr", "fr-FR", "French", "Français"),
            new Language("de", "de-DE", "German", "Deutsch"),
            new Language("pt", "pt-BR", "Portuguese", "Português"),
            new Language("it", "it-IT", "Italian", "Italiano"),
            new Language("ru", "ru-RU", "Russian", "Русский"),
            new Language("uk", "uk-UA", "Ukrainian", "Українська"),
            new Language("th", "th-TH", "Thai", "ไทย"),
            new Language("vi", "vi-VN", "Vietnamese", "Tiếng Việt"),
            new Language("id", "id-ID", "Indonesian", "Bahasa Indonesia"),
            new Language("hi", "hi-IN", "Hindi", "हिन्दी"),
            new Language("uz", "uz-UZ", "Uzbek", "O'zbekcha"),
            new Language("ne", "ne-NP", "Nepali", "नेपाली"),
            new Language("bn", "bn-BD", "Bengali", "বাংলা"),
            new Language("km", "km-KH", "Khmer", "ខ្មែរ"),
            new Language("mn", "mn-MN", "Mongolian", "Монгол"),
            new Language("tr", "tr-TR", "Turkish", "Türkçe"),
            new Language("my", "my-MM", "Burmese", "မြန်မာ"),
            new Language("si", "si-LK", "Sinhala", "සිංහල"),
            new Language("tl", "fil-PH", "Filipino", "Filipino"),
            new Language("lo", "lo-LA", "Lao", "ລາວ"),
            new Language("ky", "ky-KG", "Kyrgyz", "Кыргызча"),
            new Language("tg", "tg-TJ", "Tajik", "Тоҷикӣ"),
            new Language("ar", "ar-SA", "Arabic", "العربية"),
            new Language("fa", "fa-IR", "Persian", "فارسی"),
            new Language("ur", "ur-PK", "Urdu", "اردو")
    ));

    /**
     * EnumMap keeps one slot per enum constant. The Korean and English tables hold the same 72
     * keys, so every Korean phrase has an English counterpart.
     */
    private static final Map<PhraseKey, String> korean = new EnumMap<>(PhraseKey.class);
    /**
     * The English map is the last resort for every language, including any key missing from
     * another table.
     */
    private static final Map<PhraseKey, String> english = new EnumMap<>(PhraseKey.class);

    static {
        // This runs once at class load, before get can run, so neither map is read half-filled.
        korean.put(PhraseKey.Listening, "듣고 있어요…");
        korean.put(PhraseKey.Thinking, "생각하고 있어요…");
        // {0} is replaced by the first argument to get; with no argument the braces stay in the
        // text.
        korean.put(PhraseKey.Hint, "{0}, 제 가슴의 하트를 누르고 말을 걸어 주세요");
        korean.put(PhraseKey.SongsLink, "노래 듣기");
        korean.put(PhraseKey.Paused, "일시 정지");
        korean.put(PhraseKey.SpeakPrompt, "말씀하세요");
        korean.put(PhraseKey.NoVoiceInput, "이 시계에는 음성 입력이 없어요");
        korean.put(PhraseKey.MicPerm, "마이크 권한이 필요해요");
        korean.put(PhraseKey.SttNoMatch, "잘 못 들었어요. 다시 눌러 주세요");
        korean.put(PhraseKey.SttNet, "음성 인식 서비스에 연결하지 못했어요");
        korean.put(PhraseKey.SttBusy, "잠시 뒤에 다시 해 주세요");
        korean.put(PhraseKey.SttLang, "이 시계는 이 언어의 음성을 알아듣지 못해요");
        // The argument goes through String.valueOf, so an int 7 gives "음성 인식 오류 (7)".
        korean.put(PhraseKey.SttErr, "음성 인식 오류 ({0})");
        korean.put(PhraseKey.PairLost, "연결이 끊겼어요. 다시 연결해 주세요");
        korean.put(PhraseKey.RateMin, "너무 빨라요. 조금 뒤에 다시 말해 주세요");
        korean.put(PhraseKey.RateDay, "오늘은 여기까지예요. 내일 또 이야기해요");
        korean.put(PhraseKey.NetFail, "네트워크 연결을 확인해 주세요");
        korean.put(PhraseKey.BadCode, "코드가 틀렸거나 만료됐어요");
        korean.put(PhraseKey.TooMany, "시도가 너무 많아요. 나중에 다시 해 주세요");
        korean.put(PhraseKey.PhoneLbl, "휴대폰:");
        korean.put(PhraseKey.Settings, "설정");
        korean.put(PhraseKey.CallLabel, "호칭: {0}");
        korean.put(PhraseKey.LangLabel, "언어: {0}");
        korean.put(PhraseKey.ClearHist, "대화 지우기");
        korean.put(PhraseKey.Disconnect, "연결 해제");
        korean.put(PhraseKey.Back, "뒤로");
        korean.put(PhraseKey.VoiceOn, "음성: 켜짐");
        korean.put(PhraseKey.VoiceOff, "음성: 이 언어는 없음 (글자만)");
        korean.put(PhraseKey.VoiceMissingNote, "이 시계에는 이 언어의 음성이 없어요. 글자로만 보여 드릴게요");
        korean.put(PhraseKey.LangTitle, "언어 선택");
        korean.put(PhraseKey.History, "대화 기록");
        korean.put(PhraseKey.NoHistory, "아직 대화가 없어요");
        korean.put(PhraseKey.Me, "나");
        korean.put(PhraseKey.Her, "선화");
        korean.put(PhraseKey.Songs, "노래");
        korean.put(PhraseKey.Preparing, "불러오는 중…");
        korean.put(PhraseKey.StopSong, "노래 끄기");
        // The \n is a literal line break and stays in the returned text.
        korean.put(PhraseKey.SayPlay, "선화에게 노래를 틀어 달라고\n말해도 돼요");
        korean.put(PhraseKey.Shuffle, "아무 곡이나");
        // FilterLabel has the same wording as LangLabel in both languages but is a separate key,
        // so either can change without the other.
        korean.put(PhraseKey.FilterLabel, "언어: {0}");
        korean.put(PhraseKey.FAll, "전체");
        korean.put(PhraseKey.FKo, "한국어");
        korean.put(PhraseKey.FEn, "영어");
        korean.put(PhraseKey.FOther, "기타");
        korean.put(PhraseKey.LoadingList, "목록을 불러오는 중…");
        korean.put(PhraseKey.LoadFail, "노래 목록을 불러오지 못했어요. 연결을 확인해 주세요");
        korean.put(PhraseKey.Retry, "다시 시도");
        // get(PhraseKey.Count, 12) gives "노래 12곡" with Korean selected.
        korean.put(PhraseKey.Count, "노래 {0}곡");
        korean.put(PhraseKey.PlayTitle, "{0} 틀어 드릴게요");
        korean.put(PhraseKey.PlayRelaxed, "딱 맞는 곡이 없어서 다른 곡을 골랐어요. {0} 틀어 드릴게요");
        korean.put(PhraseKey.PlayGeneric, "노래 틀어 드릴게요. {0}");
        korean.put(PhraseKey.NextOk, "다음 곡이에요. {0}");
        korean.put(PhraseKey.NextNone, "다음 곡이 없어요");
        korean.put(PhraseKey.PrevOk, "이전 곡으로 돌아갈게요. {0}");
        korean.put(PhraseKey.PrevNone, "이전 곡이 없어요");
        korean.put(PhraseKey.PauseOk, "잠깐 멈출게요");
        korean.put(PhraseKey.NoneNow, "지금은 아무것도 안 나오고 있어요");
        korean.put(PhraseKey.ResumeOk, "다시 틀어 드릴게요");
        korean.put(PhraseKey.ResumeNone, "다시 틀 곡이 없어요");
        korean.put(PhraseKey.StopOk, "노래를 껐어요");
        korean.put(PhraseKey.NowPlaying, "지금 나오는 곡: {0}");
        korean.put(PhraseKey.NowNone, "지금 나오는 곡이 없어요");
        korean.put(PhraseKey.BusyAudio, "다른 소리가 나오고 있어요");
        korean.put(PhraseKey.DlFail, "노래를 받지 못했어요. 연결을 확인해 주세요");
        korean.put(PhraseKey.Call0, "선생님");
        korean.put(PhraseKey.Call1, "친구");
        korean.put(PhraseKey.Call2, "대장님");
        korean.put(PhraseKey.Call3, "사용자님");
        korean.put(PhraseKey.AlarmNone, "알람: 없음");
        korean.put(PhraseKey.AlarmSet, "알람: {0}");
        korean.put(PhraseKey.BreakOn, "쉼표 알림: 켜짐");
        korean.put(PhraseKey.BreakOff, "쉼표 알림: 꺼짐");

        // Placeholder numbers must match the Korean entries, because callers pass one argument
        // list whatever the language.
        english.put(PhraseKey.Listening, "Listening…");
        english.put(PhraseKey.Thinking, "Thinking…");
        english.put(PhraseKey.Hint, "{0}, press the heart on my chest and talk to me");
        english.put(PhraseKey.SongsLink, "Listen to songs");
        english.put(PhraseKey.Paused, "paused");
        english.put(PhraseKey.SpeakPrompt, "Speak now");
        english.put(PhraseKey.NoVoiceInput, "This watch has no voice input");
        english.put(PhraseKey.MicPerm, "Microphone permission is needed");
        english.put(PhraseKey.SttNoMatch, "I didn't catch that. Tap again");
        english.put(PhraseKey.SttNet, "Couldn't reach the speech recognition service");
        english.put(PhraseKey.SttBusy, "Try again in a moment");
        english.put(PhraseKey.SttLang, "This watch can't recognize speech in this language");
        english.put(PhraseKey.SttErr, "Speech recognition error ({0})");
        english.put(PhraseKey.PairLost, "The connection was lost. Please connect again");
        english.put(PhraseKey.RateMin, "That was too fast. Try again a little later");
        english.put(PhraseKey.RateDay, "That's all for today. Let's talk again tomorrow");
        english.put(PhraseKey.NetFail, "Please check the network connection");
        english.put(PhraseKey.BadCode, "The code is wrong or has expired");
        english.put(PhraseKey.TooMany, "Too many tries. Try again later");
        english.put(PhraseKey.PhoneLbl, "Phone:");
        english.put(PhraseKey.Settings, "Settings");
        english.put(PhraseKey.CallLabel, "Call name: {0}");
        english.put(PhraseKey.LangLabel, "Language: {0}");
        english.put(PhraseKey.ClearHist, "Clear conversations");
        english.put(PhraseKey.Disconnect, "Disconnect");
        english.put(PhraseKey.Back, "Back");
        english.put(PhraseKey.VoiceOn, "Voice: on");
        english.put(PhraseKey.VoiceOff, "Voice: none for this language (text only)");
        english.put(PhraseKey.VoiceMissingNote, "This watch has no voice for this language. I'll show text only");
        english.put(PhraseKey.LangTitle, "Choose language");
        english.put(PhraseKey.History, "Conversations");
        english.put(PhraseKey.NoHistory, "No conversations yet");
        english.put(PhraseKey.Me, "Me");
        english.put(PhraseKey.Her, "Seonhwa");
        english.put(PhraseKey.Songs, "Songs");
        english.put(PhraseKey.Preparing, "Loading…");
        english.put(PhraseKey.StopSong, "Stop music");
        english.put(PhraseKey.SayPlay, "You can also ask Seonhwa\nto play a song");
        english.put(PhraseKey.Shuffle, "Shuffle");
        english.put(PhraseKey.FilterLabel, "Language: {0}");
        english.put(PhraseKey.FAll, "All");
        english.put(PhraseKey.FKo, "Korean");
        english.put(PhraseKey.FEn, "English");
        english.put(PhraseKey.FOther, "Other");
        english.put(PhraseKey.LoadingList, "Loading the list…");
        english.put(PhraseKey.LoadFail, "Couldn't load the song list. Check the connection");
        english.put(PhraseKey.Retry, "Retry");
        // A placeholder may sit anywhere: the Korean Count phrase has the number in the middle,
        // the English one at the end.
        english.put(PhraseKey.Count, "Songs: {0}");
        english.put(PhraseKey.PlayTitle, "Playing {0}");
        english.put(PhraseKey.PlayRelaxed, "No exact match, so I picked another one. Playing {0}");
        english.put(PhraseKey.PlayGeneric, "Playing a song. {0}");
        english.put(PhraseKey.NextOk, "Next song. {0}");
        english.put(PhraseKey.NextNone, "There's no next song");
        english.put(PhraseKey.PrevOk, "Going back. {0}");
        english.put(PhraseKey.PrevNone, "There's no previous song");
        english.put(PhraseKey.PauseOk, "Pausing");
        english.put(PhraseKey.NoneNow, "Nothing is playing right now");
        english.put(PhraseKey.ResumeOk, "Resuming");
        english.put(PhraseKey.ResumeNone, "Nothing to resume");
        english.put(PhraseKey.StopOk, "Music stopped");
        english.put(PhraseKey.NowPlaying, "Now playing: {0}");
        english.put(PhraseKey.NowNone, "No song is playing right now");
        english.put(PhraseKey.BusyAudio, "Another sound is playing");
        english.put(PhraseKey.DlFail, "Couldn't get the song. Check the connection");
        english.put(PhraseKey.Call0, "Teacher");
        english.put(PhraseKey.Call1, "Friend");
        english.put(PhraseKey.Call2, "Captain");
        english.put(PhraseKey.Call3, "Boss");
        english.put(PhraseKey.AlarmNone, "Alarm: none");
        english.put(PhraseKey.AlarmSet, "Alarm: {0}");
        english.put(PhraseKey.BreakOn, "Break reminders: on");
        english.put(PhraseKey.BreakOff, "Break reminders: off");
    }

    /**
     * The private constructor leaves the class as a holder of static members only.
     */
    private ErrorMessages() {
    }

    /**
     * The language comes only from ChatContext.current and never from the device locale, so
     * ChatContext.set must run before phrases follow the user's choice.
     */
    public static String get(PhraseKey key, Object... args) {
        // The code is read once per call, so a phrase built before a language change keeps its old
        // wording.
        String code = ChatContext.current().code;
        String text;
        // Only the exact code "ko" uses the Korean map; every other code, "en" included, asks
        // LocalizedStrings first.
        if (code.equals("ko")) {
            text = korean.get(key);
        } else {
            // The raw Map cast skips generic checks, and each phrase is cast to String as it is
            // read.
            Map table = (Map) LocalizedStrings.getTranslations().get(code);
            // A language with no entry in the translations map gets null here and drops to English
            // below.
            text = table == null ? null : (String) table.get(key);
        }
        if (text == null) {
            // This is reached for a missing table, a missing key, or a key absent from the Korean
            // map.
            text = english.get(key);
        }
        // Each index replaces every "{i}" occurrence. Extra arguments are ignored, and a
        // placeholder without an argument stays literal.
        for (int i = 0; i < args.length; i++) {
            // Arguments are substituted in index order, so text from argument 0 that itself
            // contains "{1}" is replaced in the next pass.
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    // The same lookup under the names other callers use.
    public static String format(PhraseKey key, Object... args) {
        return get(key, args);
    }

    public static String of(PhraseKey key) {
        // of, forKey, messageFor, text and a pass no arguments, so placeholders come back as
        // written; with Korean selected, of(PhraseKey.Count) gives "노래 {0}곡".
        return get(key);
    }

    public static String forKey(PhraseKey key) {
        return get(key);
    }

    public static String messageFor(PhraseKey key) {
        return get(key);
    }

    public static String text(PhraseKey key) {
        return get(key);
    }

    public static String a(PhraseKey key) {
        return get(key);
    }
}
