/*
 * Collects static helpers for memo reminders and text rendering: it builds and cancels the
 * broadcast PendingIntent that fires a memo alarm, schedules exact wake-up alarms, reads an emoji
 * metadata record from a mapped font buffer, and formats amounts, periods and packed float pairs.
 * scheduleExactAlarm and cancelAlarm both build their intent through memoPendingIntent from the
 * memo id, and cancelling works because the two intents match. The other helpers are independent
 * and keep no state.
 */
package app.util;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;

import com.selsavik.seonhwa.memo.MemoReceiver;
import app.coroutines.o_2;
import i4.l_2;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Map;
import app.family2.RecordFormatter;
import v4.Intrinsics;
import w2.m_2;
import app.intent.KindComparator;
import app.intent.Memo;
import app.intent.Period;
import z1.k_2;
import z1.u_2;

public abstract class ReminderUtils {

    public static void cancelAlarm(Application application, long id) {
        try {
            // Any failure from the alarm service or from building the intent is caught and passed
            // to w5.c_2.t instead of being thrown.
            application.getSystemService(AlarmManager.class).cancel(ReminderUtils.memoPendingIntent(application, id));
        } catch (Throwable th) {
            w5.c_2.t(th);
        }
    }

    public static final k_2 createLoader(Context ctx) {
        m_2 loader = new m_2(ctx, 1);
        // On API 31 and above the adjustment comes from u_2.a for this context; older versions use
        // 0.
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? u_2.a.a(ctx) : 0;
        z1.a_2 interceptor = new z1.a_2(weightAdjustment);
        return new k_2(loader, interceptor);
    }

    public static final String emptyRangeMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final boolean sameId(long j, long j2) {
        return j == j2;
    }

    // Halves both packed float components (x in the high 32 bits, y in the low 32 bits).
    public static final long halveOffset(long offset) {
        // Example: a pair x = 4.0, y = -3.0 becomes x = 2.0, y = -1.5; the low half is masked so
        // the sign-extended bits of y cannot overwrite x.
        float x = Float.intBitsToFloat((int) (offset >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) / 2.0f;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static final float ellipsisStartOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // Only ellipsized left-to-right lines whose left edge is negative get an offset; every
        // other line returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0.0f) {
            // visibleWidth runs from the line's left edge to the ellipsis start, plus the measured
            // width of one ellipsis character.
            float visibleWidth = (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft) + paint.measureText("\u2026");
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            // Case 1 of y1.d_2's alignment table takes half the spare width, while other
            // alignments and null take all of it; adding |lineLeft| cancels the negative start.
            return ((alignment == null ? -1 : y1.d_2.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1 ? (layout.getWidth() - visibleWidth) / 2.0f : layout.getWidth() - visibleWidth) + Math.abs(lineLeft);
        }
        return 0.0f;
    }

    public static final float ellipsisEndOffset(Layout layout, int line, Paint paint) {
        // Mirrors the start offset for right-to-left ellipsized lines whose right edge passes the
        // layout width; the visible width is measured back from the right edge.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < layout.getLineRight(line)) {
            float visibleWidth = (layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line))) + paint.measureText("\u2026");
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            return (alignment == null ? -1 : y1.d_2.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1 ? (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - visibleWidth) / 2.0f) : (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - visibleWidth);
        }
        return 0.0f;
    }

    public static String formatCurrency(double v, String cur, boolean ko) {
        Intrinsics.checkNotNullParameter(cur, "cur");
        // Whole values print with grouping and no decimals and others with two decimals, so 1234.0
        // gives "1,234" and 1234.5 gives "1,234.50"; separators follow the default locale.
        String amount = (v % 1.0d != 0.0d) ? String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(v)}, 1)) : String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) v)}, 1));
        // Only "원" is placed after the amount; any other currency string is prefixed without a
        // space, so "$" and 12.5 give "$12.50".
        if (cur.equals("원")) {
            if (ko) {
                return amount + "원";
            }
            return amount + " won";
        }
        return cur + amount;
    }

    public static String periodLabel(Period period, boolean ko) {
        // Labels are chosen by ordinal, so reordering the Period constants changes them; an
        // ordinal above 3 throws o_2.
        int ordinal = period.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return ko ? "이번 달" : "This month";
                    }
                    throw new o_2();
                }
                return ko ? "최근 일주일" : "The last 7 days";
            }
            return ko ? "어제" : "Yesterday";
        }
        return ko ? "오늘" : "Today";
    }

    public static PendingIntent memoPendingIntent(Context ctx, long id) {
        // The request code keeps the id's low 31 bits, so ids differing only in higher bits share
        // a code, but the id-based data URI still keeps their intents distinct.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching intent.
        PendingIntent broadcast = PendingIntent.getBroadcast(ctx, (int) (id & 2147483647L), new Intent(ctx, MemoReceiver.class).setAction("com.selsavik.seonhwa.MEMO_FIRE").setData(Uri.parse("memo://" + id)).putExtra("id", id), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    // Locates the emoji metadata record inside the font's "meta" table.
    public static x2.b_2 readFontMetadata(MappedByteBuffer fontData) throws IOException {
        // Works on a duplicate, so the caller's buffer position and byte order stay unchanged.
        ByteBuffer duplicate = fontData.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        // The table count is read as unsigned after a four-byte header field, and more than 100
        // tables is treated as unreadable.
        int tableCount = duplicate.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) duplicate).position(duplicate.position() + 6);
        long metaTableOffset = -1L;
        // Each table record spans 16 bytes (tag, a skipped int, offset, a skipped int), and the
        // scan stops at the first matching tag.
        for (int i = 0; i < tableCount; i++) {
            int tag = duplicate.getInt();
            ((Buffer) duplicate).position(duplicate.position() + 4);
            long offset = duplicate.getInt() & 4294967295L;
            ((Buffer) duplicate).position(duplicate.position() + 4);
            if (1835365473 == tag) {
                metaTableOffset = offset;
                break;
            }
        }
        // If no table matched, or no record below matches, the method ends in an IOException.
        if (metaTableOffset != -1L) {
            ((Buffer) duplicate).position(duplicate.position() + (int) (metaTableOffset - duplicate.position()));
            ((Buffer) duplicate).position(duplicate.position() + 12);
            // After the jump to the table and a 12-byte skip, the record count is read as
            // unsigned; each record holds a tag, a data offset and one skipped int.
            long recordCount = duplicate.getInt() & 4294967295L;
            for (int i = 0; i < recordCount; i++) {
                int tag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 4294967295L;
                duplicate.getInt();
                // Either of two tags is accepted, and the data offset is relative to the table
                // start, hence the sum.
                if (1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) duplicate).position((int) (dataOffset + metaTableOffset));
                    x2.b_2 metadata = new x2.b_2();
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // Read little-endian: the root is the current position plus the int stored
                    // there (an int of 8 at position 100 gives 108), e is the root minus the int
                    // stored at the root, and f is the short at e.
                    int rootPosition = duplicate.position() + duplicate.getInt(duplicate.position());
                    metadata.g = duplicate;
                    metadata.d = rootPosition;
                    int vtableStart = metadata.e = rootPosition - duplicate.getInt(rootPosition);
                    metadata.f = ((ByteBuffer) metadata.g).getShort(vtableStart);
                    return metadata;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static boolean scheduleExactAlarm(Context context, Memo memo) {
        Intrinsics.checkNotNullParameter(memo, "m");
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        try {
            // Below API 31 no permission check is made; from 31 the method returns false when
            // canScheduleExactAlarms denies it, and a SecurityException also gives false.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                // RTC_WAKEUP: memo.createdAt is taken as wall-clock epoch milliseconds.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, memo.createdAt, memoPendingIntent(context, memo.id));
                return true;
            }
        } catch (SecurityException unused) {
        }
        return false;
    }

    public static String cornerRadiusToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 4294967295L));
        // Equal halves print once in circular form, so 4.0 and 4.0 give
        // "CornerRadius.circular(4.0)"; NaN halves compare unequal and take the elliptical form.
        if (x == y) {
            return "CornerRadius.circular(" + NoteFormatUtils.formatFloat(Float.intBitsToFloat((int) (radius >> 32))) + ')';
        }
        return "CornerRadius.elliptical(" + NoteFormatUtils.formatFloat(Float.intBitsToFloat((int) (radius >> 32))) + ", " + NoteFormatUtils.formatFloat(Float.intBitsToFloat((int) (radius & 4294967295L))) + ')';
    }

    public static String joinEntries(Map map, boolean z) {
        // The separator passed is ", " when z is true and " + " otherwise; the entries go through
        // l_2.p0 with KindComparator(7), and RecordFormatter(3, z) receives the same z flag.
        return l_2.j0(l_2.p0((Iterable) map.entrySet(), new KindComparator(7)), z ? ", " : " + ", null, null, new RecordFormatter(3, z), 30);
    }
}
