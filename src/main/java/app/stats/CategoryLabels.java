/*
 * Maps category ids to Korean or English display labels, built once in the static initializer;
 * translate picks the map by language and falls back to the id itself.
 */
package app.stats;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class CategoryLabels {
    public static final CategoryLabels INSTANCE = new CategoryLabels();
    public static final Object koreanLabels;
    public static final Object englishLabels;

    /**
     * Unknown ids come back unchanged: translate("ai", false) gives "HelperBot", while
     * translate("news", true) gives "news" because neither map has that key.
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
        // Both maps must share the same keys, or a category will be labelled in one language and
        // shown raw in the other.
        koreanLabels = MapsKt.mapOf(new Pair[] {
                new Pair("image", "이미지"),
                new Pair("fashion", "패션"),
                new Pair("game", "게임"),
                new Pair("video", "비디오"),
                new Pair("ai", "헬퍼봇"),
                new Pair("song", "노래"),
                new Pair("selsavik", "홈페이지"),
                new Pair("gemini", "제미나이")
        });

        englishLabels = MapsKt.mapOf(new Pair[] {
                new Pair("image", "image"),
                new Pair("fashion", "fashion"),
                new Pair("game", "game"),
                new Pair("video", "video"),
                new Pair("ai", "HelperBot"),
                new Pair("song", "song"),
                new Pair("selsavik", "home page"),
                new Pair("gemini", "Gemini")
        });
    }
}
