// Stand-in for androidx.collection.LongListKt: a is the shared empty LongList.
package j;

public final class l_2 {
    public static final v_2 a = new v_2(0);

    private l_2() {
    }
}
