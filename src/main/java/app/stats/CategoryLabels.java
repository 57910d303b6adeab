package app.stats;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class CategoryLabels {
    public static final CategoryLabels INSTANCE = new CategoryLabels();
    /**
     * Held as Object and cast to Map on each lookup. The static block fills both maps before
     * translate can run.
     */
    public static final Object koreanLabels;
    public static final Object englishLabels;

    /**
     * Lookup is by exact key. A category missing from the chosen map comes back unchanged, so a
     * new category shows its raw key until it is added to both maps.
     */
    public static String translate(String category, boolean isKorean) {
        String translation;
        if (isKorean) {
            translation = (String) ((Map<String, String>) koreanLabels).get(category);
        } else {
            translation = (String) ((Map<String, String>) englishLabels).get(category);
        }

        if (translation == null) {
            return category;
        } else {
            return translation;
        }
    }

    static {
        // Keep the Korean and English key sets identical so every category has a label in both
        // languages.
        Pair pair = new Pair("image", "이미지");
        Pair pair2 = new Pair("fashion", "패션");
        Pair pair3 = new Pair("game", "게임");
        Pair pair4 = new Pair("video", "비디오");
        Pair pair5 = new Pair("ai", "헬퍼봇");
        Pair pair6 = new Pair("song", "노래");
        Pair pair7 = new Pair("selsavik", "홈페이지");
        Pair pair8 = new Pair("gemini", "제미나이");
        koreanLabels = MapsKt.mapOf(new Pair[] {pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8});

        Pair pair9 = new Pair("image", "image");
        Pair pair10 = new Pair("fashion", "fashion");
        Pair pair11 = new Pair("game", "game");
        Pair pair12 = new Pair("video", "video");
        Pair pair13 = new Pair("ai", "HelperBot");
        Pair pair14 = new Pair("song", "song");
        Pair pair15 = new Pair("selsavik", "home page");
        Pair pair16 = new Pair("gemini", "Gemini");
        englishLabels = MapsKt.mapOf(new Pair[] {pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16});
    }
}
