/*
 * Called once per match and returns that match's replacement, trying the hex group first, then the
 * decimal group, then the named entity; the match object carries no other state.
 */
package app.text;

import java.util.List;

/**
 * The replacement for one character or entity reference matched by SongRepository.decodeHtmlEntities:
 * group 1 a hex code point, group 2 a decimal one, group 3 one of amp, quot, lt, gt, apos.
 */
public final class HtmlEntityReplacer implements kotlin.jvm.functions.Function1<Object, Object> {

    @Override
    public Object invoke(Object match) {
        List groups = ((d5.d_2) match).a();
        String hex = (String) groups.get(1);
        String decimal = (String) groups.get(2);
        // Example: hex "e9" and decimal "233" both give é; a code point above 0xFFFF becomes two
        // UTF-16 chars, and one above 0x10FFFF makes Character.toChars throw.
        if (hex != null && hex.length() != 0) {
            return new String(Character.toChars(Integer.parseInt(hex, 16)));
        }
        if (decimal != null && decimal.length() != 0) {
            return new String(Character.toChars(Integer.parseInt(decimal)));
        }
        // Any name other than amp, quot, lt or gt reaches the default branch and gives an
        // apostrophe.
        switch ((String) groups.get(3)) {
            case "amp":
                return "&";
            case "quot":
                return "\"";
            case "lt":
                return "<";
            case "gt":
                return ">";
            default:
                return "'";
        }
    }
}
