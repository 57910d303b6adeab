// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under the names the web
// API body and the music parser use (sizeOf, collectionSizeOrDefault; i4.m_2.W).
package collections;

public final class Collections2 extends i4.m_2 {
    private Collections2() {
    }

    public static int sizeOf(Iterable elements) {
        return W(elements);
    }

    public static int collectionSizeOrDefault(Iterable elements) {
        return W(elements);
    }
}
