package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.google.ConsentStatus
import com.google.home.google.Feature
import com.google.home.google.GrantedPermissions

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that transforms [GrantedPermissions] objects into [FeatureConsentData].
 *
 * Each collected [GrantedPermissions] is turned into a [FeatureConsentData] that maps every
 * [Feature] to its [ConsentStatus], and the result is emitted downstream. Permissions without a
 * structure object id are skipped, and feature statuses missing a feature or a status are left out
 * of the map.
 */
internal class ConsentMappingCollector(
  private val downstream: FlowCollector<FeatureConsentData>,
) : FlowCollector<GrantedPermissions> {

  override suspend fun emit(value: GrantedPermissions) {
    // Without a structure id this stays null, and nothing is sent downstream for this value.
    val consentData: FeatureConsentData? =
      value.structureObjectId?.let { structureId ->
        val consentMap =
          value.featureStatusesList
            .mapNotNull { featureStatus ->
              val feature: Feature? = featureStatus.feature
              val status: ConsentStatus? = featureStatus.status
              // Don't emit a pair if either value is null.
              if (feature != null && status != null) feature to status else null
            }
            .toMap()
        // If a feature occurs more than once, toMap keeps the status of its last occurrence.
        FeatureConsentData(Id(structureId), consentMap)
      }

    // Emitting suspends until the downstream collector has handled the data.
    consentData?.let { downstream.emit(it) }
  }
}
