/*
 * Turns status data into short Korean or English phrases: how long ago something happened, and a
 * list of site names shortened to three entries plus a count of the rest. Site keys are mapped to
 * display labels through two fixed tables, one per language. All four methods are static and read
 * only those tables.
 */
package app.status;

import app.backhandler.Strings;

import i4.m_2;
import i4.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StatusFormat {
    public static final StatusFormat shared = new StatusFormat();
    /**
     * Maps site keys to Korean labels for joinSitesKo, which reads it as a Map; any key not listed
     * falls back to the raw key.
     */
    public static final Object koNames = v_2.O(
            new h4.g_2[]{
                    new h4.g_2("image", "이미지"),
                    new h4.g_2("fashion", "패션"),
                    new h4.g_2("game", "게임"),
                    new h4.g_2("video", "비디오"),
                    new h4.g_2("ai", "마인드메이트"),
                    new h4.g_2("song", "노래"),
                    new h4.g_2("selsavik", "홈페이지"),
                    new h4.g_2("gemini", "제미나이")
            }
    );
    public static final Object enNames = v_2.O(
            new h4.g_2[]{
                    new h4.g_2("image", "image"),
                    new h4.g_2("fashion", "fashion"),
                    new h4.g_2("game", "game"),
                    new h4.g_2("video", "video"),
                    new h4.g_2("ai", "MindMate"),
                    new h4.g_2("song", "song"),
                    new h4.g_2("selsavik", "home page"),
                    new h4.g_2("gemini", "Gemini")
            }
    );

    public static String formatAgoKo(int minutes) {
        // One minute or less, including zero and negative values, reads as just now.
        if (minutes <= 1) {
            return "방금";
        }
        String suffix;
        if (minutes < 60) {
            suffix = "분 전";
        } else {
            // 1440 minutes is one day, and any age from there on stops counting in hours.
            if (minutes >= 1440) {
                return "하루 넘게 전";
            }

            // Integer division rounds down, so 119 minutes reports 1 hour and 150 reports 2.
            minutes /= 60;
            suffix = "시간 전";
        }

        return Strings.i(minutes, suffix);
    }

    public static String formatAgoEn(int minutes) {
        if (minutes <= 1) {
            return "just now";
        }
        String suffix;
        if (minutes < 60) {
            suffix = " minutes ago";
        } else {
            if (minutes >= 1440) {
                return "over a day ago";
            }

            minutes /= 60;
            // The singular form is used only for 60 to 119 minutes. The minutes branch needs no
            // singular, because 1 minute has already returned just now.
            suffix = minutes == 1 ? " hour ago" : " hours ago";
        }

        return Strings.i(minutes, suffix);
    }

    // Lists at most three site names, then counts the rest.
    public static String joinSitesKo(List sites) {
        ArrayList names = new ArrayList(m_2.W(sites));
        int size = sites.size();
        int index = 0;

        while (index < size) {
            SiteState site = (SiteState)sites.get(index);
            index++;
            // Falls back to the raw site key when the table has no label for it.
            String label = (String)((Map)koNames).get(site.name);
            if (label == null) {
                label = site.name;
            }

            names.add(label);
        }

        String joined = i4.l_2.j0(i4.l_2.q0(3, names), ", ", null, null, null, 62);
        // For five sites the trailing count is 5 - 3 = 2; with three or fewer sites no suffix is
        // added.
        return names.size() > 3 ? joined + ", 그 밖에 " + (names.size() - 3) + "곳" : joined;
    }

    // Lists at most three site names, then counts the rest.
    public static String joinSitesEn(List sites) {
        ArrayList names = new ArrayList(m_2.W(sites));
        int size = sites.size();
        int index = 0;

        while (index < size) {
            SiteState site = (SiteState)sites.get(index);
            index++;
            String label = (String)((Map)enNames).get(site.name);
            if (label == null) {
                label = site.name;
            }

            names.add(label);
        }

        String joined = i4.l_2.j0(i4.l_2.q0(3, names), ", ", null, null, null, 62);
        StringBuilder builder;
        if (names.size() > 3) {
            builder = new StringBuilder();
            // Six sites give the tail ", and 3 more".
            builder.append(joined).append(", and ").append(names.size() - 3).append(" more");
            return builder.toString();
        } else {
            return joined;
        }
    }
}
