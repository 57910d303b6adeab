// Stands for kotlinx.coroutines.flow.MutableStateFlow under the name AlarmReceiver and ActionTask
// give it (flow.Notifier: getValue, compareAndSet); i5.c0_2, the stand-in that hands on to a real
// MutableStateFlow, is one.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface Notifier : MutableStateFlow<Any?>
