package com.calverex.sdk.aistream

/**
 * Results of an AI stream: errors with a code and message.
 */
interface StreamResultCallback {
    fun onError(code: Int, message: String?)
}
