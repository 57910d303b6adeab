// Stands for kotlinx.coroutines.flow.ChannelAsFlow (receiveAsFlow of a channel).
package i5

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

@Suppress("UNCHECKED_CAST")
class b_2(channel: ReceiveChannel<*>) : f_2((channel as ReceiveChannel<Any?>).receiveAsFlow())
