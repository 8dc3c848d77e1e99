package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.ObjectData

/** Traits removed from one object. */
data class MapRemovalChange(val removal: ObjectData, val traitIds: List<String>) : InteractionState()
