// Stand-in for the activator kit's pairing error.
package com.calverex.smart.activator.core.kit.bean

class ThingDeviceActiveErrorBean(var errCode: String?, var errMsg: String?)
