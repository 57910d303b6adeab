/*
 * Turns a StuffEntry into a one-line label. The label is its item, a separator and its place, then
 * in parentheses the text AppUtils.formatTimeAgo builds from the entry's savedAt and the timestamp
 * and useRelative fixed at construction.
 */
package app.intent;

import app.alarm2.AppUtils;

public final class ElapsedFormatter implements u4.c_2 {
    public final long timestamp;
    public final boolean useRelative;

    @Override
    public final Object f(Object obj) {
        // The argument must be a StuffEntry; any other type fails this cast with
        // ClassCastException.
        StuffEntry stuffEntry = (StuffEntry) obj;
        v4.i_2.e(stuffEntry, "");
        String formatTimeAgo = AppUtils.formatTimeAgo(stuffEntry.savedAt, this.timestamp, this.useRelative);
        StringBuilder sb = new StringBuilder();
        sb.append(stuffEntry.item);
        sb.append("");
        sb.append(stuffEntry.place);
        sb.append(" (");
        sb.append(formatTimeAgo);
        sb.append(")");
        return sb.toString();
    }

    public ElapsedFormatter(long timestamp, boolean useRelative) {
        this.timestamp = timestamp;
        this.useRelative = useRelative;
    }
}
