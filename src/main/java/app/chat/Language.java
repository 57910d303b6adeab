/*
 * Holds one language's code, tag, English name and native label as final public fields with no
 * setters. The constructor copies each value into its alias fields, so every alias always equals
 * its source and none can drift after construction.
 */
package app.chat;

/**
 * One language the app speaks. code is the bare ISO 639-1 code ("ko"; "tw" for Traditional
 * Chinese) that phrase tables and the "lang" preference use; tag is the BCP-47 tag for Locale,
 * the recognizer and the voice ("ko-KR"); name is the English name; label is the name in the
 * language itself, shown in the language list. The other fields carry the same values under the
 * names other callers read.
 */
public final class Language {
    public final String code;
    public final String tag;
    public final String name;
    public final String label;

    // code
    public final String language;
    public final String lang;
    // tag
    public final String localeTag;
    public final String languageTag;
    public final String acceptLanguage;
    // name
    public final String englishName;
    // label
    public final String displayName;
    public final String nativeName;

    public Language(String code, String tag, String name, String label) {
        this.code = code;
        this.tag = tag;
        this.name = name;
        this.label = label;
        this.language = code;
        this.lang = code;
        this.localeTag = tag;
        this.languageTag = tag;
        this.acceptLanguage = tag;
        this.englishName = name;
        this.displayName = label;
        this.nativeName = label;
    }

    @Override
    public String toString() {
        // Only the tag is printed, so two languages that share a tag but differ in code print
        // alike; equals is not overridden, so comparison stays by identity.
        return "Language(" + this.tag + ")";
    }
}
