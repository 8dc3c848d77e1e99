package com.google.home

import com.google.android.gms.internal.home.Feature

/** Feature flag: automation candidates are discovered for the client's structures. */
enum class AutomationConsentMetadataFeature : Feature {
  zza
}
