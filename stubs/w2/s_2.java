// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig: the emoji configuration built on
// a font-request metadata loader.
package w2;

public final class s_2 {
    public final r_2 a;

    public s_2(r_2 loader) {
        this.a = loader;
    }
}
