package app.promo;

import i4.MapBuilder;

import h4.CategoryLabel;

public final class CategoryTables {

    public static final CategoryTables INSTANCE = new CategoryTables();

    /**
     * Each pair maps a site id from PromoClassifier's keyword lists to its Korean label. Keep the
     * ids in step with those lists.
     */
    public static final Object koreanLabels = MapBuilder.O(new CategoryLabel("image", "이미지"), new CategoryLabel("fashion", "패션"), new CategoryLabel("game", "게임"), new CategoryLabel("video", "비디오"), new CategoryLabel("song", "노래"), new CategoryLabel("ai", "루모라"), new CategoryLabel("selsavik", "홈페이지"));
    /**
     * Same ids with English labels. Here "ai" reads "Lumora" and "selsavik" reads "home
     * page".
     */
    public static final Object englishLabels = MapBuilder.O(new CategoryLabel("image", "image"), new CategoryLabel("fashion", "fashion"), new CategoryLabel("game", "game"), new CategoryLabel("video", "video"), new CategoryLabel("song", "song"), new CategoryLabel("ai", "Lumora"), new CategoryLabel("selsavik", "home page"));
}
