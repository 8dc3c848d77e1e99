package com.google.android.gms.internal.home

import com.google.home.Structure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The consented device types of [structure] only. */
internal fun Flow<ConsentedDeviceTypesData>.filterStructure(structure: Structure): Flow<ConsentedDeviceTypesData> =
  flow { collect(ConsentDataStructureFilter(this, structure)) }

/** The feature consents of [structure] only. */
@JvmName("filterFeatureStructure")
internal fun Flow<FeatureConsentData>.filterStructure(structure: Structure): Flow<FeatureConsentData> =
  flow { collect(FeatureDataStructureFilter(this, structure)) }
