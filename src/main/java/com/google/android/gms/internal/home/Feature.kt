package com.google.android.gms.internal.home

/** A feature a Home client is started with (its flags are [com.google.home.zza] and [com.google.home.zzb]). */
interface Feature
