/*
 * Carries the suspended state of MatterCommandChannel.sendCommand. That state is the resume
 * result, the step label and fields holding the command id, a timestamp and object refs. On
 * resumption it calls sendCommand again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.home

import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation for `sendCommand`.
 */
internal class SendCommandContinuation(private val owner: MatterCommandChannel, continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    var savedState: Any? = null
    var commandId: ScopedCommandId? = null
    var savedTimestamp: Long = 0L
    var commandRef: Ref.ObjectRef<*>? = null
    var responseRef: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value as the suspending function expects it
        this.result = result.value
        this.label = (this.label or Int.MIN_VALUE)
        // The typed reference is cast to a plain six-argument function so the continuation can be
        // passed explicitly. The object arguments are null and the flag is false.
        val send: suspend (ScopedCommandId, Any?, StructAdapter<Any?>, StructAdapter<Any?>?, Boolean) -> Any? = owner::sendCommand
        @Suppress("UNCHECKED_CAST")
        return (send as (Any?, Any?, Any?, Any?, Boolean, Continuation<Any?>) -> Any?)(null, null, null, null, false, this)
    }
}
