package com.google.android.gms.internal.home

/** The obfuscated name of [ChangeEventType], under which Kotlin callers know it. */
typealias zzbaw = ChangeEventType
