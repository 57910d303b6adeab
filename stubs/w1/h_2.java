// Stand-in for androidx.compose.ui.text AnnotatedStringKt (intersect of two ranges).
package w1;

public final class h_2 {
    private h_2() {
    }

    /** true when [lStart, lEnd) and [rStart, rEnd) intersect (an empty range at an edge counts) */
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || ((lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd)) && (lStart == lEnd || rStart == rEnd);
    }
}
