// Stands for kotlin.collections.CollectionsKt under the name the break and speech code uses
// (f0, j0, p0 as in i4.l_2).
package i4;

public final class BreakCollections extends l_2 {
}
