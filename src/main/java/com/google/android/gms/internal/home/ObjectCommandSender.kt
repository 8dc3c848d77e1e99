/*
 * Wraps one ObjectCommand in a list, passes it to zzi, and returns the first result or null.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.nest.platform.mesh.interaction.zzs

public object ObjectCommandSender {
  suspend fun sendSingleCommand(interactionService: zzs, command: ObjectCommand) =
    interactionService.zzi(listOf(command))
      .firstOrNull()
}
