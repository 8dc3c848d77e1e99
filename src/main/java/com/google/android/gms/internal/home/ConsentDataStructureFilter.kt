package com.google.android.gms.internal.home

import com.google.home.Structure
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that passes on only the consented device type data of the given structure.
 */
internal class ConsentDataStructureFilter(
  private val downstream: FlowCollector<ConsentedDeviceTypesData>,
  private val structure: Structure,
) : FlowCollector<ConsentedDeviceTypesData> {
  override suspend fun emit(value: ConsentedDeviceTypesData) {
    // Values for any other structure are dropped silently; nothing is emitted and no error raised.
    if (value.id == structure.id) {
      downstream.emit(value)
    }
  }
}
