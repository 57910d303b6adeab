// Stand-in for androidx.compose.foundation's ViewConfigurationApi34: the rotary fling velocity limits API 34 gives
// for an input device.
package app.effect

import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewConfiguration

object ViewConfigurationApi34 {
    @JvmStatic
    fun minimumFlingVelocity(configuration: ViewConfiguration, inputDeviceId: Int): Float =
        configuration.getScaledMinimumFlingVelocity(inputDeviceId, MotionEvent.AXIS_SCROLL, InputDevice.SOURCE_ROTARY_ENCODER).toFloat()

    @JvmStatic
    fun maximumFlingVelocity(configuration: ViewConfiguration, inputDeviceId: Int): Float =
        configuration.getScaledMaximumFlingVelocity(inputDeviceId, MotionEvent.AXIS_SCROLL, InputDevice.SOURCE_ROTARY_ENCODER).toFloat()
}
