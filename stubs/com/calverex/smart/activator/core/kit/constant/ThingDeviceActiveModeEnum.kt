// Stand-in for the activator kit's pairing modes.
package com.calverex.smart.activator.core.kit.constant

enum class ThingDeviceActiveModeEnum { SUB }
