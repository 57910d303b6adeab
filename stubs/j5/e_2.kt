// Stands for kotlinx.coroutines.flow.internal.ChannelFlow (b = collectTo a producer scope).
package j5

abstract class e_2 {
    abstract suspend fun b(scope: h5.p_2)
}
