// Stand-in for a font loader shared by kind (kind 1: Compose's AndroidFontLoader, which loads
// fonts through the application context).
package w2;

import android.content.Context;

public final class m_2 {
    public final Context a;
    public final int b;

    public m_2(Context context, int kind) {
        this.a = context.getApplicationContext();
        this.b = kind;
    }
}
