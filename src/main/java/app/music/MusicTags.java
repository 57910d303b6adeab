/*
 * Static lookup tables built once at class load. They map 26 genre tags to Korean display names,
 * 14 language codes to Korean language names, and 11 of the genre tags to English labels. Every
 * key in subgenreLabels also appears in genreTags.
 */
package app.music;

import kotlin.Pair;

/** 장르·언어 태그와 표시 이름 */
public abstract class MusicTags {
    public static final java.util.Map genreTags;
    public static final java.util.Map languageTags;
    public static final java.util.Map subgenreLabels;

    /**
     * The map is returned typed as Object, so callers must cast it back to a Map to read it.
     */
    public static final Object getGenreTags() {
        return genreTags;
    }

    static {
        // Kotlin's mapOf keeps this insertion order when iterated; the keys are lowercase tag ids
        // with no spaces.
        genreTags = kotlin.collections.MapsKt.mapOf(
                new Pair("ballad", "발라드"),
                new Pair("chanson", "샹송"),
                new Pair("cinematic", "영화음악"),
                new Pair("trot", "트로트"),
                new Pair("kpop", "케이팝"),
                new Pair("lofi", "로파이"),
                new Pair("citypop", "시티팝"),
                new Pair("newage", "뉴에이지"),
                new Pair("cover", "커버"),
                new Pair("blues", "블루스"),
                new Pair("ambient", "앰비언트"),
                new Pair("metal", "메탈"),
                new Pair("pop", "팝"),
                new Pair("jazz", "재즈"),
                new Pair("reggae", "레게"),
                new Pair("enka", "엔카"),
                new Pair("synthwave", "신스웨이브"),
                new Pair("rnb", "알앤비"),
                new Pair("jpop", "제이팝"),
                new Pair("edm", "EDM"),
                new Pair("bossanova", "보사노바"),
                new Pair("carol", "캐럴"),
                new Pair("classical", "클래식"),
                new Pair("children", "동요"),
                new Pair("funk", "펑크"),
                new Pair("folk", "포크"));
        // Keys are two-letter ISO 639-1 language codes.
        languageTags = kotlin.collections.MapsKt.mapOf(new Pair("ko", "한국어"), new Pair("en", "영어"),
                new Pair("fr", "프랑스어"), new Pair("ja", "일본어"),
                new Pair("de", "독일어"), new Pair("vi", "베트남어"),
                new Pair("id", "인도네시아어"), new Pair("es", "스페인어"),
                new Pair("zh", "중국어"), new Pair("ru", "러시아어"),
                new Pair("ar", "아랍어"), new Pair("hi", "힌디어"),
                new Pair("it", "이탈리아어"), new Pair("pt", "포르투갈어"));
        // Only some genres have a label here; looking up a tag absent from this map, such as
        // "jazz", returns null.
        subgenreLabels = kotlin.collections.MapsKt.mapOf(new Pair("kpop", "K-pop"), new Pair("lofi", "Lo-fi"),
                new Pair("citypop", "City pop"), new Pair("newage", "New age"),
                new Pair("rnb", "R&B"), new Pair("jpop", "J-pop"),
                new Pair("edm", "EDM"), new Pair("bossanova", "Bossa nova"),
                new Pair("cinematic", "Soundtrack"),
                new Pair("carol", "Carol"), new Pair("children", "Children's"));
    }
}
