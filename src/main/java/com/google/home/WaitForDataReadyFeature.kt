package com.google.home

import com.google.android.gms.internal.home.Feature

/** Feature flag: object flows wait for the cloud's data-ready signal. */
enum class WaitForDataReadyFeature : Feature {
  zza
}
