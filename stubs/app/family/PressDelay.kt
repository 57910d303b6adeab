// Stand-in for foundation's TapIndicationDelay under the app's name: the platform tap timeout.
package app.family

val PRESS_DELAY_MILLIS: Long
    get() = android.view.ViewConfiguration.getTapTimeout().toLong()
