/*
 * Converts each granted-permissions value into consented device type data with the repository's
 * extension and forwards the result.
 */
package com.google.android.gms.internal.home

import com.google.home.google.GrantedPermissions
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentPermissionsMapper(
  private val downstream: FlowCollector<ConsentedDeviceTypesData>,
  private val mapper: StructureConsentRepository,
) : FlowCollector<GrantedPermissions?> {
  override suspend fun emit(value: GrantedPermissions?) {
    // A null input skips the emit instead of forwarding null downstream.
    with(mapper) { value?.toConsentedDeviceTypes() }?.let { downstream.emit(it) }
  }
}
