// Stand-in for a Compose state object under the app's name: the value it holds.
package app.state

class ValueHolder(@JvmField var value: Any?)
