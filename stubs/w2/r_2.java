// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the
// context and the font request the emoji font is to be loaded with.
package w2;

import android.content.Context;

public final class r_2 {
    public final Context a;
    public final q2.FontRequest b;

    public r_2(Context context, q2.FontRequest request) {
        this.a = context.getApplicationContext();
        this.b = request;
    }
}
