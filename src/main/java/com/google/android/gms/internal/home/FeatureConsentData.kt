/*
 * Pairs an id, compared with structure ids by the filters, with each feature's consent status.
 */
package com.google.android.gms.internal.home

import com.google.home.google.ConsentStatus
import com.google.home.google.Feature

import com.google.home.Id

data class FeatureConsentData(
  val id: Id,
  val consentedFeatures: Map<Feature, ConsentStatus>,
)
