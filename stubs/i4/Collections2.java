// Stands for kotlin.collections.CollectionsKt under a readable name (W as in i4.m_2).
package i4;

public final class Collections2 extends m_2 {
}
