/*
 * Builds one certificates object from a raw object-data record, taking the supported trait ids and
 * the per-trait connectivity from its parsed attributes.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.MatterCertificates

internal fun toMatterCertificates(
  matterCertificateData: ObjectData,
  homeManager: HomeManagerImpl,
): MatterCertificates {
  // A null parse result leaves both collections below empty.
  val matterCertificates = SupportedTypesAttributes.fromObjectData(matterCertificateData)
  return MatterCertificatesImpl(
    id = Id(matterCertificateData.id),
    homeManager = homeManager as HomeSdkComponent,
    supportedTraits = matterCertificates?.supportedTraits?.map { Id(it) } ?: emptyList(),
    objectData = matterCertificateData,
    sourceConnectivityMap =
      matterCertificates?.supportedTraitInfos?.map {
        Id(it.key) to it.value.toSourceConnectivity()
      }?.toMap() ?: emptyMap(),
  )
}
