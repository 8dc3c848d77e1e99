package com.google.android.gms.internal.home

/** A feature a Home client is started with (its flags are [com.google.home.AutomationConsentMetadataFeature] and [com.google.home.WaitForDataReadyFeature]). */
interface Feature
