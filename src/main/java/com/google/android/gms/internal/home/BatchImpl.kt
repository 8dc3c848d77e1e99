/*
 * Gathers commands into one batch, returning a deferred response for each, then sends them all in
 * a single interaction call on commit. Commands and responses sit in parallel lists. Commit runs
 * once; after it, both add and commit throw.
 */
package com.google.android.gms.internal.home

import com.google.home.BatchScope
import com.google.home.Batchable
import com.google.home.BatchableCommand
import com.google.home.DeferredResponse
import com.google.home.HomeException
import com.google.nest.platform.mesh.interaction.InteractionService

/** A batch API which gathers commands and sends them in a single interaction. */
public class BatchImpl internal constructor(private val interactionClient: InteractionService) :
  BatchScope {

  /**
   * Set before the empty check, so even an empty batch cannot be committed twice.
   */
  private var committed: Boolean = false

  private val commands: MutableList<Batchable<*>> = mutableListOf()
  private val responses: MutableList<BatchDeferredResponse<*>> = mutableListOf()

  override fun <T> add(batchable: Batchable<T>): DeferredResponse<T> {
    if (committed) {
      throw HomeException.internal("Batch has already been committed.")
    }
    if (batchable !is BatchableCommand) {
      throw HomeException.invalidArgument("Only commands can be added to this batch.")
    }
    // Both lists grow together, keeping command i paired with response i.
    return BatchDeferredResponse<T>(batchable.responseAdapter).also {
      commands.add(batchable)
      responses.add(it)
    }
  }

  internal suspend fun commit() {
    if (committed) {
      throw HomeException.internal("Batch has already been committed.")
    }
    committed = true

    // An empty batch makes no interaction call.
    if (commands.isEmpty()) return

    // Results are assigned by position: the i-th result fills the response returned by the i-th
    // add.
    interactionClient
      .removeAll(commands.map { (it as BatchableCommand).objectCommand })
      .forEachIndexed { i, result -> responses[i].setResult(result) }
  }
}
