// Stand-in for androidx.compose.runtime.Pending: the key infos of the groups waiting to be matched
// (a_3).
package app.alarm;

import java.util.ArrayList;

public final class z1_2 {
    public final ArrayList a_3;

    public z1_2(ArrayList keyInfos) {
        this.a_3 = keyInfos;
    }
}
