/*
 * Fetches granted permissions for each incoming object record through the repository and forwards
 * the result.
 */
package com.google.android.gms.internal.home

import com.google.home.google.GrantedPermissions
import kotlinx.coroutines.flow.FlowCollector

internal class GrantedPermissionsMapper(
  private val downstream: FlowCollector<GrantedPermissions?>,
  private val mapper: StructureConsentRepository,
) : FlowCollector<ObjectData> {
  override suspend fun emit(value: ObjectData) {
    // A null result is forwarded as is; ConsentPermissionsMapper later drops it.
    downstream.emit(mapper.fetchPermissions(value))
  }
}
