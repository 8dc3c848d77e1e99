package com.google.nest.platform.mesh.interaction

import kotlinx.coroutines.channels.ProducerScope

/** An [InteractionCallback] that forwards notifications to a [ProducerScope] channel. */
class TraitNotificationForwarder(
  private val scope: ProducerScope<List<Any?>>,
) : InteractionCallback {
  /**
   * The handle is ignored; every notification list goes to the one channel.
   */
  override fun onEvent(handle: String, traitNotifications: List<Any?>) {
    SubscriptionUtils.sendToChannel(scope, traitNotifications)
  }
}
