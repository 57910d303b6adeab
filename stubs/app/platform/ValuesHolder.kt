// Stand-in for a holder of androidx.compose.ui's retained-values record (record.state) under the app's name.
package app.platform

class ValuesHolder(@JvmField val record: Record) {
    class Record(@JvmField var state: Any?)
}
