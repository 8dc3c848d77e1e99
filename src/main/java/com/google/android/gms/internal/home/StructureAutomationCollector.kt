package com.google.android.gms.internal.home

import com.google.home.automation.Automation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters automations by structure ID.
 *
 * @property downstream The [FlowCollector] that receives filtered automation sets.
 * @property repository The [AutomationRepository] providing the structure ID for filtering.
 */
class StructureAutomationCollector(
    private val downstream: FlowCollector<Set<Automation>>,
    private val repository: AutomationRepository,
) : FlowCollector<Set<Automation>> {

  override suspend fun emit(value: Set<Automation>) {
    // An empty set is still emitted when nothing matches.
    downstream.emit(
        value
            .filter {
              // Every element must be an AutomationImpl. Any other Automation makes this cast
              // throw and aborts the emit.
              val automation = it as AutomationImpl
              automation.structureId == repository.structureId
            }
            .toSet()
    )
  }
}
