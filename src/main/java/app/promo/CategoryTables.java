/*
 * Singleton holding display-label maps that turn the site ids produced by the classifier into
 * Korean or English text.
 */
package app.promo;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class CategoryTables {

    public static final CategoryTables INSTANCE = new CategoryTables();

    /**
     * Korean labels for the same seven ids as the classifier's keyword lists; the field is typed
     * as Object, so readers must cast it to a Map.
     */
    public static final Object koreanLabels = MapsKt.mapOf(new Pair("image", "이미지"), new Pair("fashion", "패션"), new Pair("game", "게임"), new Pair("video", "비디오"), new Pair("song", "노래"), new Pair("ai", "루모라"), new Pair("selsavik", "홈페이지"));
    /**
     * Same ids with English labels. Here "ai" reads "Lumora" and "selsavik" reads "home
     * page".
     */
    public static final Object englishLabels = MapsKt.mapOf(new Pair("image", "image"), new Pair("fashion", "fashion"), new Pair("game", "game"), new Pair("video", "video"), new Pair("song", "song"), new Pair("ai", "Lumora"), new Pair("selsavik", "home page"));
}
