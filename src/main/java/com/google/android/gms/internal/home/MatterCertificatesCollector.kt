/*
 * Adapts an untyped upstream collector: each emitted set of object data is converted item by item
 * into certificates and forwarded downstream as one set.
 */
package com.google.android.gms.internal.home

import com.google.home.MatterCertificates
import kotlinx.coroutines.flow.FlowCollector

internal class MatterCertificatesCollector(
  private val downstream: FlowCollector<Set<MatterCertificates>>,
  private val converter: MatterCertificatesSource,
) : FlowCollector<Set<Any>> {
  override suspend fun emit(value: Set<Any>) {
    val set = value.map { MatterCertificatesSource.mapCertificates(converter, it as ObjectData) }.toSet()
    downstream.emit(set)
  }
}
