/*
 * Holds the resume state of MatterCommandChannel.forceRead and, when resumed, re-enters that
 * function with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for `forceRead`.
 */
internal class ForceReadContinuation(private val owner: MatterCommandChannel, continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value as the suspending function expects it
        this.result = result.value
        // Sets the sign bit and keeps the low bits as the step, e.g. label 1 becomes Int.MIN_VALUE
        // or 1, which flags this call as a resumption.
        this.label = (this.label or Int.MIN_VALUE)
        @Suppress("UNCHECKED_CAST")
        return (owner::forceRead as (Continuation<Any?>) -> Any?)(this)
    }
}
