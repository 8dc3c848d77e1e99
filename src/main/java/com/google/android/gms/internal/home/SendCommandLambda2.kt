/*
 * Sends one object command built from objectId and target, and returns the result of
 * sendObjectCommand.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.ObjectCommand

internal class SendCommandLambda2(
  private val repository: AutomationCommandClient,
  private val objectId: String,
  private val target: EventData,
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    // While the home client's state flow holds null, nothing is sent and null is returned.
    val interactionService =
      (repository.getHomeManager() as HomeClientImpl).getStateFlow().value ?: return null
    val command = ObjectCommand(objectId, target, false)
    return AutomationCommandClient.sendObjectCommand(repository, interactionService, command)
  }
}
