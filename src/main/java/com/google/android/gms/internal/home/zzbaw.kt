package com.google.android.gms.internal.home

/** The obfuscated name of [ChangeType2], under which Kotlin callers know it. */
typealias zzbaw = ChangeType2
