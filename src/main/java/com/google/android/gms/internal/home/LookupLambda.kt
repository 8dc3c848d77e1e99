/*
 * Wraps one object command, built from the id and event, as a suspend function that sends it
 * through the owner's client when invoked.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.ObjectCommand

internal class LookupLambda(
    private val owner: AutomationCommandClient,
    private val id: String,
    private val ref: EventData,
    ) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    // Reads the flow's current value once; if it is null, no command is built and null is
    // returned.
    val service = owner.homeManager.getStateFlow().value ?: return null
    val command = ObjectCommand(id, ref, false)
    return owner.sendObjectCommand(service, command)
  }
}
