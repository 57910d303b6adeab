// Stand-in for emoji2's MetadataRepo.Node under the name ResourceHolder uses: children by code
// point, and the emoji that ends here (or null).
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray children;
    public EmojiEntry entry;
}
