package com.google.android.gms.internal.home

import com.google.home.DeferredResponse
import com.google.home.HomeException
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.factory.SerializationCodecFactory
import com.google.nest.platform.mesh.interaction.CommandResult

/**
 * A [DeferredResponse] implementation for batched commands.
 *
 * This response is initially in a pending state. Once the batch is committed, it is populated with
 * the command result, whose payload is decoded with the [StructAdapter] when one is given.
 */
internal class BatchDeferredResponse<T>(private val structAdapter: StructAdapter<*>?) :
  DeferredResponse<T> {
  /**
   * This stays null until setResult runs when the batch is committed.
   */
  private var result: kotlin.Result<CommandResult>? = null

  /**
   * Throws before commit, and rethrows the stored exception when the command failed.
   */
  override fun getOrThrow(): T {
    val currentResult = result
    if (currentResult == null) {
      throw HomeException.internal("Batch has not been committed yet.")
    }

    if (currentResult.isFailure) {
      throw currentResult.exceptionOrNull()
        ?: HomeException.internal("Command failed with no error.")
    }

    val payload = currentResult.getOrNull()?.payload
    // Decoding needs both an adapter and a payload; a missing payload also falls through to Unit.
    if (structAdapter != null && payload != null) {
      @Suppress("UNCHECKED_CAST")
      return SerializationCodecFactory.createReader(payload).read(structAdapter) as T
    }
    // Commands without a response struct complete with Unit.
    @Suppress("UNCHECKED_CAST")
    return Unit as T
  }

  /**
   * Overwrites any earlier result, so later getOrThrow calls see only the latest one.
   */
  fun setResult(result: kotlin.Result<CommandResult>) {
    this.result = result
  }
}
