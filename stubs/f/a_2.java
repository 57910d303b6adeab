// Stand-in for the androidx.activity.result.contract.ActivityResultContracts the code makes by
// kind: 2 is StartActivityForResult (the result is an e.b_2), the others ask for a permission
// (the result is whether it was granted, RESULT_OK meaning yes).
package f;

import android.content.Intent;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    /** parseResult */
    public final Object b(int resultCode, Intent data) {
        if (a == 2) {
            return new e.b_2(resultCode, data);
        }
        // Ignores data, unlike RequestPermission, which also reads the grant results from the
        // intent.
        return Boolean.valueOf(resultCode == -1);
    }
}
