// Stands for kotlinx.coroutines.channels.ProducerScope (type only): a real one too.
package h5

interface p_2 : kotlinx.coroutines.channels.ProducerScope<Any?>
