package com.google.nest.platform.mesh.interaction

import com.google.android.gms.internal.home.ObjectData

/** New or changed traits of one object; they replace the traits of the same ids. */
data class MapMergeChange(val update: ObjectData) : InteractionState()
