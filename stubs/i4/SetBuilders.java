// Stands for kotlin.collections.SetsKt under a readable name (a0 as in i4.x_2).
package i4;

public final class SetBuilders extends x_2 {
}
