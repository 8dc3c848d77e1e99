package com.calverex.smart.prevent.accidental.touch

import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.prevent.accidental.touch.bean.PreventAccidentalTouchStatusListener

/**
 * The accidental-touch guard of one device: whether the device offers it, its state, and a
 * listener of the state the device reports.
 */
abstract class AbsPreventAccidentalTouchManager(deviceId: String) {
    abstract fun addStatusListener(listener: PreventAccidentalTouchStatusListener)

    abstract fun removeStatusListener(listener: PreventAccidentalTouchStatusListener)

    abstract fun isSupportPreventAccidentalTouch(callback: IThingResultCallback<Boolean>)

    abstract fun getPreventAccidentalTouchStatus(callback: IThingResultCallback<Boolean>)

    abstract fun getPreventAccidentalTouchStatus()

    abstract fun updatePreventAccidentalTouchStatus(status: Boolean, callback: IThingResultCallback<Boolean>)

    abstract fun updatePreventAccidentalTouchStatus(status: Boolean)
}
