// Stand-in for kotlinx.collections.immutable's EndOfChain marker: the link past either end of a
// persistent ordered set.
package app.immutable.internal

object ChainEnd
