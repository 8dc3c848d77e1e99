/*
 * Forwards every value of a structure's home-history trait flow into the given collector,
 * suspending until that trait flow completes.
 */
package com.google.android.gms.internal.home

import com.google.home.Structure
import com.google.home.google.HomeHistory

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StructureTraitFlowLambda :
  suspend (FlowCollector<Any?>, Structure) -> Unit {
  override suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    structure: Structure
  ) {
    collector.emitAll(structure.trait(HomeHistory.Companion))
  }
}
