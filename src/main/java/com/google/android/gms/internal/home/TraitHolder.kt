package com.google.android.gms.internal.home

import com.google.home.Trait

/** Wraps a possibly missing trait so that it can be cached. */
@JvmInline
internal value class TraitHolder(val trait: Trait?)
