// Stand-in for the pairing kit's log helpers.
package com.calverex.smart.activator.core.kit.utils

import com.calverex.smart.android.common.utils.L

fun logw(msg: String, tag: String) = L.w(tag, msg)
