package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Trait

// Represents the minimum top level information about a component.
internal data class ComponentSchema(
    val id: Id,
    val sourceConnectivity: SourceConnectivity,
    val supportedTraits: Set<Id>,
    val supportedTypes: Set<Id>,
    val parentDeviceId: Id?,
    val parentNode: Id? = null,
    val tags: Set<Trait>,
    val isPrimary: Boolean = false,
)
