// Stand-in for the device SDK's Wi-Fi pairing modes.
package com.calverex.smart.sdk.enums

enum class ActivatorModelEnum { THING_EZ, THING_AP }
