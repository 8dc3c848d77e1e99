/*
 * Implements five callback interfaces at once, so one object can be handed to any SDK call in the
 * tests. A method that two interfaces both declare shares a single override.
 */
package com.calverex.pieces

import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback

/** Records what the SDK's callbacks of every shape receive: values ("ok" for a plain success) and error codes. */
class Capture<T> : IThingResultCallback<T>, IThingDataCallback<T>, IResultCallback, IBooleanCallback, Business.ResultListener<T> {
    val values = mutableListOf<Any?>()
    val errors = mutableListOf<String?>()

    /**
     * single() throws unless exactly one value was recorded, so read this only after the callback
     * has run once.
     */
    @Suppress("UNCHECKED_CAST")
    val value: T get() = values.single() as T

    override fun onSuccess(result: T) { values += result }
    override fun onSuccess() { values += "ok" }
    override fun onError(code: String?, error: String?) { errors += code }
    /**
     * A null response records a null error code.
     */
    override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { errors += bizResponse?.errorCode }
    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { values += bizResult }
}
