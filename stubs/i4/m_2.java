// Stands for kotlin.collections.CollectionsKt (W = collectionSizeOrDefault(10)).
package i4;

import java.util.Collection;

public class m_2 {
    public static int W(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
