package com.google.android.gms.internal.home

import com.google.home.automation.Automation

import kotlinx.coroutines.flow.FlowCollector

/** For each set of automations, passes on the one with [automationId], or null when none matches. */
class AutomationFilterCollector(
  private val delegate: FlowCollector<Automation?>,
  repository: AutomationCommandClient,
  private val automationId: String,
) : FlowCollector<Set<Automation>> {

  /**
   * Emits exactly once per incoming set, in iteration order; if several automations share the id,
   * the first one found wins.
   */
  override suspend fun emit(value: Set<Automation>) {
    val iterator = value.iterator()
    var result: Automation? = null
    while (iterator.hasNext()) {
      val element = iterator.next()
      // Every element must be an AutomationImpl, or the cast throws.
      if ((element as AutomationImpl).id.id == automationId) {
        result = element
        break
      }
    }
    delegate.emit(result)
  }
}
