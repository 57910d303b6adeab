// Stands for kotlinx.coroutines.flow.internal.ChannelFlowOperator (f = flowCollect into a collector).
package j5

abstract class i_2 {
    abstract suspend fun f(collector: i5.g_2)
}
